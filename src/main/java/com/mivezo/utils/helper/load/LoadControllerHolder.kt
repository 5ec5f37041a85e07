/*
 * Exposes an optional lazy-load controller; null means the page has none.
 */
package com.mivezo.utils.helper.load

import view.load.LoadController

/**
 * 持有懒加载控制器的页面；ViewPagerVModel 选中页面时调用其 load()
 */
interface LoadControllerHolder {
    val loadController: LoadController?
}
