/*
 * Wraps an Observable so the host's loading view is shown on subscribe and hidden in doFinally,
 * which runs after completion, error or disposal.
 */
package lib.common.mvvm.rx

import com.mivezo.utils.helper.loading.LoadableHolder
import io.reactivex.ObservableTransformer

object ResponseTransformer {

    /**
     * 页面请求：订阅时显示页面的加载视图，结束（完成、出错或取消）时隐藏
     */
    @JvmStatic
    fun <T> pageObject(host: LoadableHolder<*>): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.doOnSubscribe { host.show() }.doFinally { host.hide() }
    }
}
