/*
 * Base view model for a list screen built on a RecyclerView, with optional top, bottom and status
 * containers. bindVariables sets the root background, registers a view-state controller on the
 * status container, and dispatches state 0. It then runs the status, bottom and top hooks and
 * finally builds the adapter. updateEmptyState later switches the status container between state 1
 * (empty collection) and state 3 (non-empty). detach removes the controller again.
 */
package com.mivezo.viewmodel.common.base;

import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.BindingHost;
import app.core.common.ColorRes;
import app.viewstate.ViewStateManager;
import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;
import app.mvvm.collection.ViewCollection;
import app.core.mvvm.collection.callback.list.ViewCollectionListener;

import com.mivezo.log.Logger;
import com.mivezo.viewmodel.common.AdapterHost;

public abstract class BaseRecyclerViewModel<B extends ViewDataBinding, T extends BindingHost<B>> extends BaseViewModel<T> {

    /**
     * Stays null until setupAdapter runs, so getStateHolder and getRecyclerView return null before
     * binding.
     */
    private AdapterHost<BaseViewModel, ViewDataBinding> adapterHost;
    public ObservableBoolean loadingEnabled = new ObservableBoolean(true);
    public ObservableBoolean pagingEnabled = new ObservableBoolean(true);
    public ObservableBoolean emptyEnabled = new ObservableBoolean(true);


    @Override
    public void bindVariables() {
        super.bindVariables();
        getViewInterface().getBinding().getRoot().setBackgroundColor(getBackgroundColor());
        // The controller has to exist before any dispatchState call on this container, so this
        // call comes first. detach removes it with removeController.
        ViewStateManager.getOrCreateController(getStatusContainer(), this);
        onStatusAttached(getStatusContainer());
        ViewStateManager.dispatchState(getStatusContainer(), 0);
        onBottomAttached(getBottomContainer());
        onTopAttached(getTopContainer());
        setupAdapter();
    }

    @Override
    public void detach() {
        ViewStateManager.removeController(getStatusContainer());
        super.detach();
    }


    public ViewCollection<ViewDataBinding> getStateHolder() {
        if (this.adapterHost == null) {
            return null;
        }
        return this.adapterHost.getCollection();
    }


    public int getBackgroundColor() {
        return getColor(ColorRes.transparent);
    }

    public abstract ViewGroup getTopContainer();

    public abstract ViewGroup getBottomContainer();

    public abstract ViewDataBinding getBinding();

    public RecyclerView getRecyclerView() {
        if (this.adapterHost == null) {
            return null;
        }
        return this.adapterHost.getRecyclerView();
    }

    public abstract ViewGroup getStatusContainer();

    /**
     * 初始化适配器
     */
    protected void setupAdapter() {
        // The field is assigned inside the call, so adapterHost is already set when bindList runs
        // and the next lines can reach the collection.
        ViewFactory.bindList(getBinding(), this, this.adapterHost = createAdapter());
        // Observes the adapter's collection so changes reach this view model.
        getStateHolder().addListener(new ViewCollectionListener(this, null));
        // Must run after the adapter is bound, because getRecyclerView reads the RecyclerView
        // through adapterHost.
        applyItemAnimationDuration();
    }
    /**
     * 动态设置列表项增加，改变，移动，删除的动画
     *      */
    protected void applyItemAnimationDuration() {
        // Sets add, change, move and remove animations to 300 ms each.
        RecyclerView.ItemAnimator animator = getRecyclerView().getItemAnimator();
        animator.setAddDuration(300);
        animator.setChangeDuration(300);
        animator.setMoveDuration(300);
        animator.setRemoveDuration(300);
    }
    /**
     * 创建RecyclerView Adapter方法
     * */
    protected AdapterHost<BaseViewModel, ViewDataBinding> createAdapter() {
        AdapterHost<BaseViewModel, ViewDataBinding> adapterHost = AdapterHost.create(getContext(), RecyclerView.VERTICAL);
        // Turns the adapter host's animation off and sets its default position to -1, independent
        // of the item animator durations set above.
        adapterHost.setAnimationEnabled(false);
        adapterHost.setDefaultPosition(-1);
        return adapterHost;
    }


    public void updateEmptyState() {
        // Calls that come after detach only log and return, because the status container is gone.
        if (!hasViewInterface()) {
            Logger.d("call: View Model Detached");
            return;
        }
        // For example, a collection of 0 items dispatches state 1, and 5 items dispatch state 3.
        // The collection is then told its data changed.
        ViewStateManager.dispatchState(getStatusContainer(), getStateHolder().size() == 0 ? 1 : 3);
        getStateHolder().notifyDataChanged();
    }


    public void onTopAttached(ViewGroup container) {
    }

    public void onBottomAttached(ViewGroup container) {
    }

    public void onStatusAttached(ViewGroup container) {
    }
}
