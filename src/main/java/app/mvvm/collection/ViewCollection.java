/*
 * An ArrayList of item view models whose listeners fire only when notifyDataChanged is called;
 * plain list mutations notify no one.
 */
package app.mvvm.collection;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.core.mvvm.collection.callback.list.ViewCollectionListener;
import app.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表项ViewModel的集合，数据变化后由notifyDataChanged通知监听者
 */
public class ViewCollection<B extends ViewDataBinding> extends ArrayList<BaseViewModel> {
    private final BaseViewModel<?> parent;
    private final List<ViewCollectionListener> listeners = new ArrayList<>();

    public ViewCollection(Context context, BaseViewModel<?> parent) {
        this.parent = parent;
    }

    public BaseViewModel<?> getParent() {
        return parent;
    }

    /**
     * Empty hooks for subclasses; the base class does nothing on bind, show or hide.
     */
    protected void bindView(ViewGroup group) {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void addListener(ViewCollectionListener listener) {
        listeners.add(listener);
    }

    public void notifyDataChanged() {
        // Iterates a copy, so a listener added during dispatch is first called on the next
        // notification.
        for (ViewCollectionListener listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }
}
