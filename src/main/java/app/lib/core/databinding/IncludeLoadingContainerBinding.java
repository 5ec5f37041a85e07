/*
 * Wraps the loading container include's root in a RootBinding, adding no fields or variable
 * handling of its own.
 */
package app.lib.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootBinding;

/**
 * include_loading_container
 */
public class IncludeLoadingContainerBinding extends RootBinding {
    public IncludeLoadingContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
