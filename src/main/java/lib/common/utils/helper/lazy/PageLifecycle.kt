/*
 * Adapts Loadable to a page with one entry point: loadData calls onInitialize, and the loading and
 * content hooks do nothing.
 */
package lib.common.utils.helper.lazy

import view.load.Loadable

/**
 * 页面生命周期：加载数据时调用 onInitialize()
 */
interface PageLifecycle : Loadable {
    fun onInitialize()

    override fun loadData() {
        onInitialize()
    }

    override fun showLoading() {}

    override fun showContent() {}
}
