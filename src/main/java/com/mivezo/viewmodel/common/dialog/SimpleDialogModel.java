/*
 * Dialog view model that binds a host view model into its footer container when the view is
 * attached. Tapping the dialog never dismisses it.
 */
package com.mivezo.viewmodel.common.dialog;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.DialogModel;
import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;

import com.mivezo.viewmodel.common.base.BaseDialogViewModel;

public class SimpleDialogModel extends BaseDialogViewModel<DialogModel> {
    /**
     * The view model that ViewFactory.bind places inside the dialog's footer.
     */
    private BaseViewModel host;

    public SimpleDialogModel(BaseViewModel host) {
        this.host = host;
    }

    @Override
    public boolean canDismissOnClick() {
        return false;
    }

    @Override
    public void onInitView(View view) {
    }

    @Override
    public void onViewAttached(ViewGroup container) {
        // Runs on every bind, after the empty onViewRecycled, with the footer LinearLayout as the
        // container.
        ViewFactory.bind(container, this, this.host);
    }

    @Override
    public void onViewDetached(ViewGroup container) {
    }

    @Override
    public void onViewRecycled(ViewGroup container) {
    }
}
