package com.mivezo.http.paging.state

import com.mivezo.http.entity.HttpPaginationDTO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

object PaginationTransformer {

    /**
     * The same handler is captured for the whole stream, so every response overwrites one shared
     * pageState.
     */
    fun <T> createTransformer(iPageHandler: PageStateHolder): ObservableTransformer<HttpPaginationDTO<List<T>>, HttpPaginationDTO<List<T>>> {
        return PaginationFlatMap(iPageHandler)
    }

    // Copies the paging info of each response into the handler's page state and passes the response on
    private class PaginationFlatMap<T>(private val iPageHandler: PageStateHolder) : ObservableTransformer<HttpPaginationDTO<List<T>>, HttpPaginationDTO<List<T>>> {
        override fun apply(upstream: Observable<HttpPaginationDTO<List<T>>>): ObservableSource<HttpPaginationDTO<List<T>>> {
            return upstream.flatMap {
                // page is the 0-based index of the loaded page; the last index is pageCount - 1
                iPageHandler.pageState.setLastPage(it.page)
                iPageHandler.pageState.setCurrentPage(it.pageCount - 1)
                // The state is written before the response is re-emitted, so downstream observers
                // already see the new paging values.
                Observable.just(it)
            }
        }
    }
}
