/*
 * Abstract base holding the @Bindable LoadingItemModel that CardTextBinding assigns in
 * setViewModel and reads in executeBindings; the constructor only passes the observable slot count
 * up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivezo.viewmodel.common.item.LoadingItemModel;

public abstract class TitleBinding extends ViewDataBinding {
    @Bindable
    protected LoadingItemModel viewModel;

    protected TitleBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
