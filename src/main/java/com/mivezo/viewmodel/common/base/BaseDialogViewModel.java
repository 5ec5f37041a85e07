/*
 * Base view model for dialogs whose content sits in a container inside a FrameLayout and whose
 * extra views go into a footer LinearLayout. On bind it first makes the container full width with
 * the gravity from getGravity, then runs the view hooks on the footer. On detach it runs the
 * detached hook on that same footer before the parent detach. Tap dismissal goes through
 * canDismissOnClick, which subclasses override.
 */
package com.mivezo.viewmodel.common.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;

import ui.binding.DialogHost;
import app.core.common.ColorRes;
import app.core.common.LayoutRes;
import app.view.contract.ViewLifecycleCallback;
import app.ui.binding.DialogModel;
import app.mvvm.BaseViewModel;

public abstract class BaseDialogViewModel<T extends DialogModel> extends BaseViewModel<DialogHost<T>> implements ViewLifecycleCallback {
    /**
     * Starts transparent; tintColor starts at 0 until a subclass sets it.
     */
    public ObservableInt backgroundColor = new ObservableInt(ColorRes.transparent);
    public ObservableInt tintColor = new ObservableInt();

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Layout params are applied before the footer hooks run, so hooks that measure or add
        // views already see the full-width container.
        applyLayoutParams();
        setupViews(getFooterView());
    }

    protected LinearLayout getFooterView() {
        return getViewInterface().getBinding().footerView;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public ViewGroup getContainer() {
        return getViewInterface().getBinding().container;
    }

    protected void applyLayoutParams() {
        // The cast requires the container's parent to be a FrameLayout; any other parent type
        // throws ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getContainer().getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = getGravity();
        getContainer().setLayoutParams(params);
    }

    public boolean canDismissOnClick() {
        return false;
    }

    /**
     * The listener checks canDismissOnClick at tap time, not when it is created. With the default
     * false, every tap is ignored.
     */
    public View.OnClickListener createDismissListener() {
        return view -> {
            if (!canDismissOnClick()) {
                return;
            }
            getViewInterface().getDialog().dismiss();
        };
    }

    protected void setupViews(ViewGroup container) {
        // Each hook is called once per bind, in the order recycled, attached; detached runs at detach.
        onViewRecycled(container);
        onViewAttached(container);
    }

    @Override
    public void detach() {
        // Gets the same footer view that setupViews received at bind, so detached hooks can undo
        // what the attached hook added.
        onViewDetached(getFooterView());
        super.detach();
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_gg;
    }
}
