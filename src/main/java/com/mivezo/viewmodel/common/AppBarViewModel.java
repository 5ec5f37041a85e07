/*
 * Refresh-capable view model backed by a coordinator layout with an app bar, handing the base
 * class each region of its bound layout: body, top, header, footer and empty containers, the app
 * bar and the refresh layout. Each container getter returns null while no view is attached, so
 * callers must expect null before binding or after detach.
 */
package com.mivezo.viewmodel.common;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;

import ui.binding.BindingHost;
import app.core.ui.R;
import app.core.ui.databinding.IncludeCoordinatorLayoutAppBarBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mivezo.viewmodel.common.base.BaseRefreshViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 折叠视图，带刷新器、列表容器
 */
public abstract class AppBarViewModel<T extends BindingHost<IncludeCoordinatorLayoutAppBarBinding>> extends BaseRefreshViewModel<T> {

    /**
     * Both flags start false and are exposed as observables for layout binding.
     */
    private ObservableBoolean expandedFlag = new ObservableBoolean(false);
    private ObservableBoolean collapsedFlag = new ObservableBoolean(false);

    @Override
    public LinearLayout getBodyContainer() {
        return !hasViewInterface() ? null : getViewInterface().getBinding().bodyLayout;
    }

    @Override
    public LinearLayout getTopContainer() {
        return !hasViewInterface() ? null : getViewInterface().getBinding().topLayout;
    }

    @Override
    public AppBarLayout getAppBar() {
        return !hasViewInterface() ? null : getViewInterface().getBinding().appBarLayout;
    }

    @Override
    public FrameLayout getHeaderContainer() {
        return !hasViewInterface() ? null : getViewInterface().getBinding().headerLayout;
    }

    @Override
    public LinearLayout getFooterContainer() {
        return !hasViewInterface() ? null : getViewInterface().getBinding().footerLayout;
    }

    @Override
    public LinearLayout getEmptyContainer() {
        return !hasViewInterface() ? null : getViewInterface().getBinding().emptyLayout;
    }

    /**
     * Unlike the container getters, this one has no attached-view check and reads the binding
     * directly.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return getViewInterface().getBinding().refreshLayout;
    }

    public ObservableBoolean getCollapsedFlag() {
        return collapsedFlag;
    }

    public ObservableBoolean getExpandedFlag() {
        return expandedFlag;
    }

    /**
     * The inflated layout must provide every binding field read above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.include_coordinator_layout_app_bar;
    }

}
