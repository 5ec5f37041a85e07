/*
 * Owns a RecyclerView with a linear layout manager and acts as its adapter. Items come from a
 * ViewCollection whose notifyDataChanged is overridden so that it refreshes this adapter. Each
 * item's layout id doubles as its view type: onCreateViewHolder inflates that layout directly, and
 * onBindViewHolder binds the item view model into it through ViewFactory under the parent view
 * model. A default position set before the items arrive is scrolled to on the first data change
 * that has enough items, and is then cleared.
 */
package com.mivezo.viewmodel.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;
import app.mvvm.collection.ViewCollection;

/**
 * RecyclerView adapter over child view models: the view type is the item's layout id, each item is
 * inflated from it and bound through ViewFactory. The items live in getCollection();
 * notifyDataChanged refreshes the list.
 */
public class AdapterHost<VM extends BaseViewModel, B extends ViewDataBinding> extends RecyclerView.Adapter<AdapterHost.ItemHolder> {
    private final RecyclerView recyclerView;
    private final ViewCollection<B> collection;
    /**
     * -1 means no scroll is pending; any non-negative value waits until the collection holds more
     * items than that index.
     */
    private int defaultPosition = -1;
    /**
     * The list's view model: each item is bound under it, so the list's lifecycle reaches the items.
     */
    private BaseViewModel parent;

    /**
     * Private so that instances come from create; the RecyclerView is built here rather than
     * inflated, and callers reach it through getRecyclerView.
     */
    private AdapterHost(Context context, int orientation) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        collection = new ViewCollection<B>(context, null) {
            @Override
            public void notifyDataChanged() {
                // The adapter is told about the change before the collection's own notification,
                // and the pending scroll runs after both.
                notifyDataSetChanged();
                super.notifyDataChanged();
                // the default position is applied once, when items are there
                if (defaultPosition >= 0 && defaultPosition < size()) {
                    // For example, a default of 5 with 3 items keeps waiting; a later change with
                    // 6 items scrolls to 5 and resets the value to -1, so further refreshes leave
                    // the scroll position alone.
                    recyclerView.scrollToPosition(defaultPosition);
                    defaultPosition = -1;
                }
            }
        };
        // The collection is assigned before this, so any call the RecyclerView makes to
        // getItemCount finds it.
        recyclerView.setAdapter(this);
    }

    /**
     * orientation: RecyclerView.VERTICAL (1) or HORIZONTAL (0)
     */
    public static <VM extends BaseViewModel, B extends ViewDataBinding> AdapterHost<VM, B> create(Context context, int orientation) {
        return new AdapterHost<>(context, orientation);
    }

    /**
     * Off: items change without the change animation (the animator stays, so its durations can be set).
     */
    public void setAnimationEnabled(boolean enabled) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(enabled);
    }

    /**
     * A negative value never scrolls because it fails the >= 0 check, and a large value only
     * scrolls once the list has grown past it.
     */
    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
    }

    /**
     * Without a parent, items are bound with null as their parent.
     */
    public void setParent(BaseViewModel parent) {
        this.parent = parent;
    }

    public ViewCollection<B> getCollection() {
        return collection;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id serves as the view type, so items that share a layout also share
        // recycled holders.
        return collection.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType arrives from getItemViewType and is a layout id, so it can be inflated
        // directly.
        return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ViewFactory.bind(holder.binding, parent, collection.get(position));
        // Applies the bound values immediately rather than on the next frame, so the row is
        // measured with its data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Kept as the generic binding type because rows with different layouts share this holder
         * class.
         */
        final ViewDataBinding binding;

        ItemHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
