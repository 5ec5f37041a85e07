/*
 * Recycler view model inside a pull-to-refresh layout: after variables are bound it configures the
 * refresh layout with itself as the refresh and load-more listener, and each empty-state update
 * first ends any running refresh or load-more. Its refresh callback does nothing and load-more
 * only stops the list scrolling.
 */
package com.mivezo.viewmodel.common;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ui.binding.BindingHost;
import app.core.ui.R;
import app.core.ui.databinding.IncludeHfSwipeRecyclerBinding;

import com.mivezo.library.ui.widget.refresh.RefreshListener;
import com.mivezo.log.Logger;
import com.mivezo.utils.util.ViewUtils;
import com.mivezo.viewmodel.common.base.BaseRecyclerViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public abstract class HfSwipeRecyclerViewModel<T extends BindingHost<IncludeHfSwipeRecyclerBinding>> extends BaseRecyclerViewModel<IncludeHfSwipeRecyclerBinding, T>
        implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener, RefreshListener {

    @Override
    public void bindVariables() {
        super.bindVariables();
        bindRefreshLayout(getRefreshLayout());
    }

    @Override
    public ViewGroup getTopContainer() {
        return getViewInterface().getBinding().topLayout;
    }

    @Override
    public ViewGroup getBottomContainer() {
        return getViewInterface().getBinding().bottomLayout;
    }

    @Override
    public ViewDataBinding getBinding() {
        return getViewInterface().getBinding().headerBinding;
    }

    @Override
    public ViewGroup getStatusContainer() {
        return getViewInterface().getBinding().statusLayout;
    }

    @Override
    public void updateEmptyState() {
        // Returns with a log line when detached, since the refresh layout below is read through
        // the view interface.
        if (!hasViewInterface()) {
            Logger.d("call: View Model Detached");
            return;
        }
        // Both finishes run so neither spinner is left showing, whichever gesture started the
        // load.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }
        super.updateEmptyState();
    }

    @NotNull
    public SmartRefreshLayout getRefreshLayout() {
        return getViewInterface().getBinding().refreshLayout;
    }

    @Override
    public void onLoadMore(@NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Stops any fling so the list is still while more rows load.
        ViewUtils.stopScroll(getRecyclerView());
    }

    @Override
    public void onRefresh(@NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

    }

    @Override
    public void bindRefreshLayout(@NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        // A drag rate of 0.5 moves the content half the finger's distance.
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setEnableLoadMore(true);
        // Lets the list scroll to show newly loaded rows once load-more finishes.
        refreshLayout.setEnableScrollContentWhenLoaded(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // Registering this object routes both gestures to onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_hf_swipe_recycler;
    }

}
