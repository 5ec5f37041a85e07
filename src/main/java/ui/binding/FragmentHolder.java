package ui.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Хост фрагмента с {@link ViewDataBinding}
 */
public interface FragmentHolder<T extends ViewDataBinding> extends FragmentHost<T> {

}
