package ui.binding;

import androidx.databinding.ViewDataBinding;

/**
 * {@link BindingHost} для {@link androidx.fragment.app.FragmentActivity} на базе databinding
 */
public interface FragmentHost<T extends ViewDataBinding> extends BindingHost<T> {

    /**
     * Adds the activity to the context and binding declared by BindingHost.
     */
    androidx.fragment.app.FragmentActivity getActivity();

}
