/*
 * Callbacks for a view group being attached, detached or recycled, each receiving that view group.
 */
package app.view.contract;

import android.view.ViewGroup;

/**
 * view常见api生命周期
 */
public interface ViewLifecycleCallback {

    void onViewAttached(ViewGroup view);

    void onViewDetached(ViewGroup view);

    void onViewRecycled(ViewGroup view); //回收
}
