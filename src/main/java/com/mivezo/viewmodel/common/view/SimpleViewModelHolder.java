/*
 * Wraps a single layout in a view model so it can be handed out as a ViewModelHolder. The view
 * model is made once, in the constructor, and getViewModel always returns that same instance. The
 * show, hide, recycle and detach callbacks do nothing, so a subclass only chooses the layout.
 */
package com.mivezo.viewmodel.common.view;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.ui.R;
import app.mvvm.BaseViewModel;
import app.view.contract.ViewModelHolder;
import ui.binding.BindingHost;

/**
 * Holds a view model that only shows a layout (by default the loading view, include_loading).
 */
public class SimpleViewModelHolder implements ViewModelHolder<BaseViewModel<?>> {
    private final BaseViewModel<?> viewModel;

    public SimpleViewModelHolder() {
        this(R.layout.include_loading);
    }

    protected SimpleViewModelHolder(int layoutId) {
        this.viewModel = new LayoutViewModel(layoutId);
    }

    public BaseViewModel<?> getViewModel() {
        return viewModel;
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void recycle() {
    }

    public void detach() {
    }

    /**
     * Binds nothing: onInitView is empty, so the view stays exactly as its layout inflates it.
     */
    private static class LayoutViewModel extends BaseViewModel<BindingHost<ViewDataBinding>> {
        private final int layoutId;

        LayoutViewModel(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public void onInitView(View root) {
        }

        @Override
        public int getLayoutId() {
            return layoutId;
        }
    }
}
