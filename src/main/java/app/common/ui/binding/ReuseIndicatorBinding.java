/*
 * Wraps the indicator include's root in a RootBinding through its two-argument constructor. It
 * adds no fields and no variable handling of its own.
 */
package app.common.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootBinding;

/**
 * include_indicator: the container that IndicatorViewModel puts its IndicatorView in.
 */
public class ReuseIndicatorBinding extends RootBinding {
    public ReuseIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
