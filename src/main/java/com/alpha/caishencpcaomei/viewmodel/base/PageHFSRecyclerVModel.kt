package com.alpha.caishencpcaomei.viewmodel.base

import ui.binding.BindingHost
import com.mivezo.http.helper.page.PageHelper
import c.c.a.paging.state.PageStateHolder
import com.mivezo.ui.binding.RecyclerBinding
import com.mivezo.ui.recycler.base.RecyclerVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class PageHFSRecyclerVModel<T : BindingHost<RecyclerBinding>> : RecyclerVModel<T>(), PageStateHolder {
    override val pageHelper: PageHelper by lazy { PageHelper() }

    /**
     * When paging has reached the last page, load-more is turned off so the footer stops asking
     * for more.
     */
    override fun onInvisible() {
        super.onInvisible()
        if (footer != null) {
            footer.setLoadMoreEnabled(!pageHelper.isLastPage())
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        super.onRefresh(refreshLayout)
        // Paging is reset after the base refresh runs, so the next load starts from the first page
        // again.
        pageHelper.resetPaging()
    }
}
