package com.alpha.caishencpcaomei.tab

import android.view.View
import app.mvvm.BaseViewModel
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.ItemBindingBase
import ui.binding.BindingHost

/**
 * A tag: an icon and a label colour (TagItemBinding reads both).
 */
class TagItemViewModel(val textColor: Int, val icon: Int) : BaseViewModel<BindingHost<ItemBindingBase>>() {

    override val layoutId: Int = R.layout.item_tag

    override fun onInitView(view: View?) {
    }
}
