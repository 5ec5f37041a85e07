package c.c.a.paging.state

import com.mivezo.http.entity.HttpPaginationDTO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

object PaginationTransformer {

    /**
     * The same handler is captured for the whole stream, so every response overwrites one shared
     * pageState.
     */
    fun <T> createTransformer(iPageHandler: PageStateHolder): ObservableTransformer<HttpPaginationDTO<MutableList<T>>, HttpPaginationDTO<MutableList<T>>> {
        return PaginationFlatMap(iPageHandler)
    }

    // Copies the paging info of each response into the handler's page state and passes the response on
    private class PaginationFlatMap<T>(private val iPageHandler: PageStateHolder) : ObservableTransformer<HttpPaginationDTO<MutableList<T>>, HttpPaginationDTO<MutableList<T>>> {
        override fun apply(it: Observable<HttpPaginationDTO<MutableList<T>>>): ObservableSource<HttpPaginationDTO<MutableList<T>>> {
            return it.flatMap {
                iPageHandler.pageState.setPage(it.page)
                iPageHandler.pageState.setTotal(it.total)
                iPageHandler.pageState.setPageCount(it.pageCount)
                iPageHandler.pageState.setSize(it.size)
                // The state is written before the response is re-emitted, so downstream observers
                // already see the new paging values.
                Observable.just(it)
            }
        }
    }
}
