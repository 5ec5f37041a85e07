/*
 * Base view model for a screen with a SmartRefreshLayout under a collapsing AppBarLayout. The
 * refresh layout gets pull-to-refresh with this object as its listener and load-more turned off.
 * AppBar offset changes turn pull-to-refresh on only while the offset is 0. After setup,
 * bindVariables passes each container to its hook; every hook is empty by default.
 */
package com.mivezo.viewmodel.common.base;

import android.view.ViewGroup;

import ui.binding.BindingHost;
import app.core.common.ColorRes;
import app.mvvm.BaseViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.mivezo.library.ui.widget.refresh.RefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public abstract class BaseRefreshViewModel<T extends BindingHost> extends BaseViewModel<T> implements AppBarLayout.OnOffsetChangedListener, RefreshListener, OnRefreshListener {
    public abstract ViewGroup getBodyContainer();

    public abstract ViewGroup getTopContainer();

    public abstract AppBarLayout getAppBar();

    public abstract ViewGroup getHeaderContainer();

    public abstract ViewGroup getFooterContainer();

    public abstract ViewGroup getEmptyContainer();

    protected int getBackgroundColorRes() {
        return ColorRes.white;
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    @Override
    public void bindVariables() {
        super.bindVariables();
        // Setup comes before the hooks, so the background and listeners are in place when
        // subclasses fill their containers.
        setupRefresh();
        onHeaderAttached(getHeaderContainer());
        onEmptyAttached(getEmptyContainer());
        onFooterAttached(getFooterContainer());
        onBodyAttached(getBodyContainer());
        onBottomAttached(getTopContainer());
        onTopAttached(getTopContainer());
    }

    protected void setupRefresh() {
        // The background resource defaults to white; subclasses change it through
        // getBackgroundColorRes.
        getRootView().setBackground(getDrawable(getBackgroundColorRes()));
        // Registers this object, so every offset change goes through onOffsetChanged and then
        // onAppBarOffset.
        getAppBar().addOnOffsetChangedListener(this);
        bindRefreshLayout(getRefreshLayout());
    }

    public void onHeaderAttached(ViewGroup container) {
    }

    public void onAppBarOffset(boolean offsetZero, float offset) {
        // A null refresh layout is skipped, so subclasses without one still get offset callbacks.
        if (getRefreshLayout() != null) {
            // An offset of 0 means the app bar is fully expanded. Any scroll into it, such as -1,
            // disables pull-to-refresh until it returns to 0.
            getRefreshLayout().setEnableRefresh(offsetZero);
        }
    }

    public void onFooterAttached(ViewGroup container) {
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout layout) {
    }

    public void onEmptyAttached(ViewGroup container) {
    }

    @Override
    public void bindRefreshLayout(@NotNull RefreshLayout layout) {
        if (layout == null) {
            return;
        }
        // Only pull-to-refresh is used. Refresh events call onRefresh, which does nothing unless a
        // subclass overrides it.
        layout.setEnableLoadMore(false);
        layout.setOnRefreshListener(this);
    }

    public void onBodyAttached(ViewGroup container) {
    }

    public void onTopAttached(ViewGroup container) {
    }

    public void onBottomAttached(ViewGroup container) {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 or negative, for example -150 over a range of 300 gives 0.5. A range
        // of 0 with offset 0 yields NaN, so offsetZero is read from the offset itself.
        float offsetPercentage = Math.abs(((float) verticalOffset) / appBarLayout.getTotalScrollRange());
        onAppBarOffset(verticalOffset == 0, offsetPercentage);
    }
}
