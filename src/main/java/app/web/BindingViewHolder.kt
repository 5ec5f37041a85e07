/*
 * Wraps a ViewModelHolder as a LoadableView that toggles its container. Instances come only from
 * the companion: createWithView first binds the holder's view model into the container under the
 * parent view model, then wraps the holder and container; create does this with a new
 * SimpleViewModelHolder.
 */
package app.web

import android.view.ViewGroup
import app.mvvm.BaseViewModel
import app.mvvm.ViewFactory
import app.view.contract.ViewModelHolder
import com.mivezo.viewmodel.common.view.SimpleViewModelHolder
import view.holder.LoadableView

class BindingViewHolder<V : ViewModelHolder<*>> private constructor(view: V, container: ViewGroup?) : LoadableView<V>(view, container) {

    companion object {
        fun create(container: ViewGroup, parent: BaseViewModel<*>): BindingViewHolder<SimpleViewModelHolder> {
            return createWithView<SimpleViewModelHolder>(container, parent, SimpleViewModelHolder())
        }

        fun <T : ViewModelHolder<*>> createWithView(container: ViewGroup, parent: BaseViewModel<*>, view: T): BindingViewHolder<T> {
            ViewFactory.bind(container, parent, view.getViewModel())
            return BindingViewHolder<T>(view, container)
        }
    }
}
