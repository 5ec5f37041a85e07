/*
 * Abstract base that exposes a nested header binding, two LinearLayouts, a FrameLayout and a
 * RelativeLayout as public final fields, and holds a @Bindable HfRecyclerViewModel for a subclass
 * to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivezo.viewmodel.common.HfRecyclerViewModel;

public abstract class ContainerBinding extends ViewDataBinding {
    @Bindable
    protected HfRecyclerViewModel viewModel;
    public final HeaderBinding headerBinding;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final FrameLayout frameLayout;
    public final RelativeLayout rootLayout;

    protected ContainerBinding(Object bindingComponent, View root, int localFieldCount,
            HeaderBinding headerBinding, LinearLayout firstLayout, LinearLayout secondLayout, FrameLayout frameLayout, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerBinding = headerBinding;
        // Links the header binding to this one as its container, so the header's rebind requests
        // are routed through this binding.
        setContainedBinding(this.headerBinding);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.frameLayout = frameLayout;
        this.rootLayout = rootLayout;
    }
}
