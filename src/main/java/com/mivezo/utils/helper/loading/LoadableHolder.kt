/*
 * Mixin whose show and hide, by default, just delegate to the implementer's loadingHelper.
 */
package com.mivezo.utils.helper.loading

import app.view.contract.ViewModelHolder

/**
 * 持有加载视图的对象：show() 显示加载视图，hide() 隐藏
 */
interface LoadableHolder<T : ViewModelHolder<*>> {
    val loadingHelper: LoadingHelper<T>

    fun show() {
        loadingHelper.show()
    }

    fun hide() {
        loadingHelper.hide()
    }
}
