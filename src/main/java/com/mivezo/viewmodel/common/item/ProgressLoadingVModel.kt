/*
 * Item view model that supplies the item_progress_loading layout and exposes observable text and
 * progress values. onInitView does nothing.
 */
package com.mivezo.viewmodel.common.item

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.mivezo.app.R
import app.ui.binding.ToolbarBinding
import ui.binding.BindingHost
import app.mvvm.BaseViewModel

class ProgressLoadingVModel(val content: ObservableField<String>, val progress: ObservableInt) : BaseViewModel<BindingHost<ToolbarBinding>>() {
    override val layoutId: Int
        get() = R.layout.item_progress_loading

    override fun onInitView(view: View) {}
}
