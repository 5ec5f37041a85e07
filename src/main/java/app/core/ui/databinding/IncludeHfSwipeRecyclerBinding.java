/*
 * Typed access to the header/footer swipe-list include. The refresh layout nests include_recycler,
 * whose binding takes slot 5.
 */
package app.core.ui.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.R;
import app.ui.binding.RootBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * include_hf_swipe_recycler: slots 1 top, 2 refresh layout (holding the list include, slot 5),
 * 3 status, 4 bottom.
 */
public class IncludeHfSwipeRecyclerBinding extends RootBinding {
    /**
     * Six slots, indexes 0–5.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(6);

    static {
        // Records that the view at index 2, the refresh layout, contains include_recycler, and
        // that the inflated include's binding is stored in slot 5.
        includes.setIncludes(2, new String[]{"include_recycler"}, new int[]{5}, new int[]{R.layout.include_recycler});
    }

    public final ViewGroup topLayout;
    public final SmartRefreshLayout refreshLayout;
    public final ViewGroup statusLayout;
    public final ViewGroup bottomLayout;
    public final ViewDataBinding headerBinding;

    public IncludeHfSwipeRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 6, includes);
        topLayout = (ViewGroup) views[1];
        refreshLayout = (SmartRefreshLayout) views[2];
        statusLayout = (ViewGroup) views[3];
        bottomLayout = (ViewGroup) views[4];
        // Slot 5 holds a binding object, not a View, so it is cast to ViewDataBinding.
        headerBinding = (ViewDataBinding) views[5];
    }
}
