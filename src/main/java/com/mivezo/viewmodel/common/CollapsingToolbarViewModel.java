/*
 * Refresh-capable view model built on a collapsing toolbar layout; it exposes the layout's regions
 * to the base class and, once bound, asks the subclass to configure the toolbar and installs a
 * refresh header. None of the getters checks for an attached view; they read the binding directly.
 */
package com.mivezo.viewmodel.common;

import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;

import ui.binding.BindingHost;
import app.core.ui.R;
import app.core.ui.databinding.IncludeCoordinatorCollapsingToolbarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivezo.utils.util.RefreshHeaderFactory;
import com.mivezo.viewmodel.common.base.BaseRefreshViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public abstract class CollapsingToolbarViewModel<T extends BindingHost<IncludeCoordinatorCollapsingToolbarBinding>> extends BaseRefreshViewModel<T> {

    /**
     * Public observables, both starting false, for the layout to bind against.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableBoolean collapsed = new ObservableBoolean(false);

    @Override
    public ViewGroup getBodyContainer() {
        return getViewInterface().getBinding().bodyLayout;
    }

    @Override
    public ViewGroup getTopContainer() {
        return getViewInterface().getBinding().topLayout;
    }

    @Override
    public AppBarLayout getAppBar() {
        return getViewInterface().getBinding().appBarLayout;
    }

    @Override
    public ViewGroup getHeaderContainer() {
        return getViewInterface().getBinding().headerLayout;
    }

    @Override
    public ViewGroup getFooterContainer() {
        return getViewInterface().getBinding().footerLayout;
    }

    @Override
    public ViewGroup getEmptyContainer() {
        return getViewInterface().getBinding().emptyLayout;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getViewInterface().getBinding().refreshLayout;
    }

    public Toolbar getToolbar() {
        return getViewInterface().getBinding().toolbar;
    }

    public CollapsingToolbarLayout getCollapsingToolbar() {
        return getViewInterface().getBinding().collapsingToolbarLayout;
    }

    /**
     * setupToolbar runs after super.bind, so the toolbar and collapsing layout passed in are read
     * only once the base binding work is done.
     */
    @Override
    public void bind(T viewInterface, int index) {
        super.bind(viewInterface, index);
        setupToolbar(getCollapsingToolbar(), getToolbar());
    }

    /**
     * Called once per bind with both views taken from the binding.
     */
    public abstract void setupToolbar(CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar);

    @Override
    public void bindRefreshLayout(@NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The header is set after the base setup, so it replaces any header that setup may have
        // installed.
        super.bindRefreshLayout(refreshLayout);
        refreshLayout.setRefreshHeader(RefreshHeaderFactory.create(getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_coordinator_collapsing_toolbar;
    }

}
