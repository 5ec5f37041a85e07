package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivezo.viewmodel.common.ImageViewModel;

/**
 * Base of the ImageViewModel binding.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {
    @Bindable
    protected ImageViewModel viewModel;

    protected ImageBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
