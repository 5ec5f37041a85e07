package ui.binding;

import androidx.databinding.ViewDataBinding;

/**
 * Объект с {@link ViewDataBinding}
 */
public interface BindingHolder<T extends ViewDataBinding> extends BindingHost<T> {

}
