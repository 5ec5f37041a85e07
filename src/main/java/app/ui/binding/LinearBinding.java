/*
 * Abstract base that exposes three LinearLayouts as public final fields and holds a @Bindable
 * HeaderViewModel for a subclass such as ItemListBinding to set and read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivezo.viewmodel.common.HeaderViewModel;

public abstract class LinearBinding extends ViewDataBinding {
    @Bindable
    protected HeaderViewModel viewModel;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    protected LinearBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        // localFieldCount is the number of observable slots the subclass registers;
        // ItemListBinding passes 1.
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }
}
