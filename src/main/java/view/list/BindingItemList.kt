/*
 * A ViewCollection whose content is bound through a BindingViewHolder wrapping its own
 * SimpleViewModelHolder. onHide and onShow run the base behavior first, then toggle the holder's
 * group and notify the holder. Before bindView runs, presenter is null and those calls only reach
 * the base class.
 */
package view.list

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.mvvm.BaseViewModel
import app.mvvm.collection.ViewCollection
import app.view.contract.ViewModelHolder
import app.web.BindingViewHolder
import com.mivezo.viewmodel.common.view.SimpleViewModelHolder

class BindingItemList<B : ViewDataBinding?>(context: Context, parent: BaseViewModel<*>) : ViewCollection<B>(context, parent) {
    private var view: ViewModelHolder<*> = SimpleViewModelHolder()
    private var presenter: BindingViewHolder<ViewModelHolder<*>>? = null
    protected override fun bindView(group: ViewGroup?) {
        // group!! throws if bindView is ever called with a null group.
        presenter = BindingViewHolder.createWithView<ViewModelHolder<*>>(group!!, parent, view)
    }

    override fun onHide() {
        super.onHide()
        presenter?.hide()
    }

    override fun onShow() {
        super.onShow()
        presenter?.show()
    }
}
