/*
 * Binding host that also exposes a Dialog alongside its context and binding.
 */
package ui.binding;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

public interface DialogHost<T extends ViewDataBinding> extends BindingHost<T> {

    Dialog getDialog();

}
