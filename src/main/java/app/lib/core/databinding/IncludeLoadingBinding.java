/*
 * Wraps the loading include's root in a RootBinding, adding no fields or variables of its own.
 */
package app.lib.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootBinding;

/**
 * include_loading
 */
public class IncludeLoadingBinding extends RootBinding {
    public IncludeLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
