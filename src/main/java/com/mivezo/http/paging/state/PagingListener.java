/*
 * Callbacks for a page becoming selected and for scrolling at a page position.
 */
package com.mivezo.http.paging.state;

/**
 * 页面切换监听
 */
public interface PagingListener {

    void onPageSelected(int position);

    void onPageScrolled(int position);
}
