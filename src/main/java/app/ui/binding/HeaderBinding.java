package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * include_recycler: the container that ViewFactory.bindList fills with the list.
 */
public class HeaderBinding extends RootBinding {
    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
