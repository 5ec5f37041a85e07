package com.alpha.caishencpcaomei.viewmodel.base

import app.disposable.RxActions
import app.mvvm.BaseViewModel
import ui.binding.BindingHost
import com.mivezo.http.paging.state.PageState
import com.mivezo.http.paging.state.PageStateHolder
import com.mivezo.ui.binding.RecyclerBinding
import com.mivezo.ui.recycler.base.RecyclerVModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import lib.common.utils.helper.lazy.LoadHost
import lib.common.utils.helper.lazy.PageLifecycle
import view.load.LoadController

abstract class PageHFSRecyclerVModel<T : BindingHost<RecyclerBinding>> : RecyclerVModel<T>(), PageStateHolder,
    LoadHost, PageLifecycle {
    override val pageHelper: PageState by lazy { PageState() }

    private val lazyHelperDelegate: LoadController by lazy { LoadController(this) }

    override fun getLazyHelper(): LoadController = lazyHelperDelegate

    /**
     * The first page is loaded when the page is first shown.
     */
    override fun isLazyLoad(): Boolean = true

    override fun onInitialize() {
        loadPage()
    }

    /**
     * The rows that the loaded pages added (fixed rows such as a banner are not among them).
     */
    private val pageRows = ArrayList<BaseViewModel<*>>()

    override fun getPageState(): PageState = pageHelper

    /**
     * Asks for the page that the page state names next.
     */
    protected abstract fun loadPage()

    /**
     * Shows the rows of one requested page: the first page replaces the rows of earlier pages,
     * a later one is appended. A failure keeps the rows (the request has shown its error).
     */
    protected fun <E> loadRows(request: Observable<List<E>>, toRow: (E) -> BaseViewModel<*>) {
        val first = pageHelper.nextPage == 0
        request.subscribeOn(Schedulers.io())
            .map { items -> items.map(toRow) }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { onInvisible() }
            .subscribe({ rows ->
                if (first) {
                    stateHolder.removeAll(pageRows)
                    pageRows.clear()
                }
                pageRows.addAll(rows)
                stateHolder.addAll(rows)
            }, RxActions.errorConsumer(javaClass.simpleName))
            .addTo(disposables)
    }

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
        // Paging is reset before the base refresh runs, so the reload starts from the first page
        // again.
        pageHelper.resetPaging()
        super.onRefresh(refreshLayout)
        loadPage()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        super.onLoadMore(refreshLayout)
        loadPage()
    }
}
