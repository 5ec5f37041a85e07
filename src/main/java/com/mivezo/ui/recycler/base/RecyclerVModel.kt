/*
 * Base for paged list view models built on HfSwipeRecyclerViewModel: subclasses supply a
 * PageState, and the inner Footer turns load-more on or off on the inherited refresh layout.
 */
package com.mivezo.ui.recycler.base

import com.mivezo.http.paging.state.PageState
import com.mivezo.ui.binding.RecyclerBinding
import com.mivezo.viewmodel.common.HfSwipeRecyclerViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.binding.BindingHost

/**
 * A paged list with pull to refresh and load more (HfSwipeRecyclerViewModel).
 */
abstract class RecyclerVModel<T : BindingHost<RecyclerBinding>> : HfSwipeRecyclerViewModel<T>() {
    abstract val pageHelper: PageState

    /**
     * Load more of the list's refresh layout.
     */
    val footer = Footer()

    /**
     * Called when a load has finished: ends the refresh / load-more and updates the list state.
     */
    open fun onInvisible() {
        // The default body only updates the empty state, so an override that skips super loses
        // that update.
        updateEmptyState()
    }

    /**
     * Empty by default, so pulling to refresh does nothing until a subclass overrides this.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    inner class Footer {
        fun setLoadMoreEnabled(enabled: Boolean) {
            // refreshLayout is only touched while hasViewInterface() is true; otherwise the call
            // has no effect.
            if (hasViewInterface()) {
                refreshLayout.setEnableLoadMore(enabled)
            }
        }
    }
}
