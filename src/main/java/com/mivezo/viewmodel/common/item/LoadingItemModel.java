/*
 * List item view model for the loading row, using the item_loading layout and no view setup of its
 * own.
 */
package com.mivezo.viewmodel.common.item;

import android.view.View;

import androidx.databinding.ObservableField;

import ui.binding.BindingHost;
import app.core.common.LayoutRes;
import app.ui.binding.TitleBinding;
import app.mvvm.BaseViewModel;

public class LoadingItemModel extends BaseViewModel<BindingHost<TitleBinding>> {
    /**
     * Not initialized here, so it stays null until something assigns it.
     */
    public ObservableField<String> message;

    @Override
    public void onInitView(View view) {
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_loading;
    }
}
