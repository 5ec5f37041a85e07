/*
 * Recycler view model over a generic container layout, mapping the base class's top, bottom and
 * status containers and header binding to the layout's first, second and frame layouts and header
 * binding.
 */
package com.mivezo.viewmodel.common;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ui.binding.BindingHost;
import app.core.ui.R;
import app.ui.binding.ContainerBinding;

import com.mivezo.viewmodel.common.base.BaseRecyclerViewModel;

public abstract class HfRecyclerViewModel<T extends BindingHost<ContainerBinding>> extends BaseRecyclerViewModel<ContainerBinding, T> {

    @Override
    public ViewGroup getTopContainer() {
        return getViewInterface().getBinding().firstLayout;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return getViewInterface().getBinding().secondLayout;
    }

    /**
     * Returns the header's nested binding, not the container's own.
     */
    @Override
    public ViewDataBinding getBinding() {
        return getViewInterface().getBinding().headerBinding;
    }

    @Override
    public ViewGroup getStatusContainer() {
        return getViewInterface().getBinding().frameLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_hf_recycler;
    }

}
