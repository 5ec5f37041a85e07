package ui.binding;

import androidx.databinding.ViewDataBinding;

/**
 * {@link BindingHost} для {@link androidx.fragment.app.c_2} на базе databinding
 */
public interface FragmentHost<T extends ViewDataBinding> extends BindingHost<T> {

    /**
     * Adds the fragment to the context and binding declared by BindingHost.
     */
    androidx.fragment.app.c_2 getFragment();

}
