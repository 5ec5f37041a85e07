/*
 * Wraps the fragment_list root in a RootBinding, adding no fields or variables of its own.
 */
package app.lib.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.RootBinding;

/**
 * fragment_list
 */
public class FragmentListBinding extends RootBinding {
    public FragmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
