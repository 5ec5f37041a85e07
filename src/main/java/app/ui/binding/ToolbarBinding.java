/*
 * Abstract base holding a @Bindable ProgressLoadingVModel for a subclass to assign; it declares no
 * views and passes the observable slot count straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivezo.viewmodel.common.item.ProgressLoadingVModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    @Bindable
    protected ProgressLoadingVModel viewModel;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
