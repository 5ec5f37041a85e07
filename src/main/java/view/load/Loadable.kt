/*
 * Declares the loading, data-loading and content hooks that PageLifecycle implements.
 */
package view.load

interface Loadable {
    fun showLoading()
    fun loadData()
    fun showContent()
}
