package com.mivezo.http.paging.state;

public final class PageState implements PagingListener {
    
    private int currentPage;
    
    /**
     * -1 means no page has been loaded yet; resetPaging restores it.
     */
    private int lastPage = -1;
    
    public PageState() {
    }
    
    /**
     * 设置当前查看的页数
     *
     * @param page 页数
     */
    public final void setCurrentPage(int page) {
        this.currentPage = page;
    }
    
    /**
     * 设置最后一页
     */
    public final void setLastPage(int page) {
        this.lastPage = page;
    }
    
    /**
     * 是否是最后一页
     *
     * @return 是则true否则false
     */
    public boolean isLastPage() {
        // Example: with lastPage 2, currentPage 2 gives true and 3 gives false; currentPage 0
        // always gives true.
        return this.currentPage <= this.lastPage || this.currentPage == 0;
    }
    
    /**
     * 即将加载的页
     */
    public int getNextPage() {
        // Depends only on lastPage, so after a reset it is 0.
        return this.lastPage + 1;
    }
    
    public final void onPageSelected(int position) {
    }
    
    public final void onPageScrolled(int position) {
        
    }
    
    /**
     * 重置页
     */
    
    public void resetPaging() {
        // Only lastPage is reset; currentPage keeps its value.
        this.lastPage = -1;
    }
    
    /**
     * 判断是否是第一次加载数据
     */
    public boolean isAtStart() {
        // True before any load (-1) and while lastPage is 0.
        return this.lastPage <= 0;
    }
}
