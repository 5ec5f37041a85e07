/*
 * Lifecycle observer that exposes a view model, declared non-null by annotation.
 */
package app.view.contract;

import app.mvvm.BaseViewModel;
import view.holder.LifecycleObserver;

import org.jetbrains.annotations.NotNull;

public interface ViewModelHolder<V extends BaseViewModel<?>> extends LifecycleObserver {

    public
    @NotNull
    V getViewModel();
}
