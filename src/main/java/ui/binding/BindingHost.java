package ui.binding;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

/**
 * Общий интерфейс для объектов, которые имеют {@link Context}
 * и {@link ViewDataBinding}
 */
public interface BindingHost<T extends ViewDataBinding> {

    Context getContext();

    /**
     * Typed by T, so callers get the concrete ViewDataBinding subclass without a cast.
     */
    T getBinding();

}
