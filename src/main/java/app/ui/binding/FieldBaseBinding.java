package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivezo.viewmodel.common.EditTextViewModel;

/**
 * Base of the EditTextViewModel binding: the start and end icons.
 */
public abstract class FieldBaseBinding extends ViewDataBinding {
    public final ImageView startIcon;
    public final ImageView endIcon;
    @Bindable
    protected EditTextViewModel viewModel;

    protected FieldBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView startIcon, ImageView endIcon) {
        super(bindingComponent, root, localFieldCount);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
    }
}
