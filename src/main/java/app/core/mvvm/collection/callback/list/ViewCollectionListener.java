/*
 * Invoked from ViewCollection.notifyDataChanged. The owner's binding refresh always runs before
 * the callback, and a null callback is skipped.
 */
package app.core.mvvm.collection.callback.list;

import app.mvvm.BaseViewModel;
import rx.action.ActionCallback;

/**
 * 集合变化：刷新所属ViewModel的绑定，再执行可选的回调（如通知列表适配器）
 */
public class ViewCollectionListener {
    private final BaseViewModel owner;
    private final ActionCallback callback;

    public ViewCollectionListener(BaseViewModel owner, ActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onChanged() {
        owner.notifyChange();
        if (callback != null) {
            callback.call();
        }
    }
}
