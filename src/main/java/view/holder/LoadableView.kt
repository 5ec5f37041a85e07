/*
 * Shows or hides an optional container and then tells the controller. Both do nothing while the
 * controller is null. A null container is skipped, and only the controller is told.
 */
package view.holder

import android.view.View
import android.view.ViewGroup

open class LoadableView<T : Displayable>(private var controller: T?, private var container: ViewGroup?) : LoadView {
    override fun hide() {
        if (controller == null) {
            return
        }
        container?.visibility = View.GONE
        controller!!.onHide()
    }

    override fun show() {
        if (controller == null) {
            return
        }
        container?.visibility = View.VISIBLE
        controller!!.onShow()
    }
}
