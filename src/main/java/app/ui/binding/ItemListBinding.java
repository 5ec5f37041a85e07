/*
 * Fills three LinearLayouts from a HeaderViewModel's first, second and third item lists. It also
 * styles the enclosing relative layout with a background colour, a divider and visibility. The
 * view model is the single observable slot: a change to it sets bit 0x1 and invalidateAll sets
 * 0x2. Any set bit makes executeBindings re-read all six properties and hand them to ListAdapter
 * and VisibilityAdapter in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.core.binding.adapter.view.VisibilityAdapter;
import app.mvvm.BaseViewModel;
import app.mvvm.adapter.ListAdapter;
import app.ui.BindingIds;
import com.mivezo.viewmodel.common.HeaderViewModel;

public class ItemListBinding extends LinearBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = null;
    /**
     * -1 is an int widened to a long with every bit set, the same as -1L, so the binding counts as
     * pending until invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;
    // views
    private final RelativeLayout rootLayout;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        // Four tagged views: the relative root at 0 and the three lists at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; the three lists go to LinearBinding, which keeps them as
        // firstLayout, secondLayout and thirdLayout.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3]
        );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChange(HeaderViewModel viewModel, int fieldId) {
        // Only the whole-object id counts; other property ids return false.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(HeaderViewModel viewModel) {
        // Slot 0 matches case 0 in onFieldChange; registering moves the listener off the previous
        // view model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear together under the lock, so changes during the pass schedule the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelBackgroundColor = 0;
        List<BaseViewModel> viewModelFirstItems = null;
        List<BaseViewModel> viewModelSecondItems = null;
        boolean viewModelHasDivider = false;
        boolean viewModelIsVisible = false;
        List<BaseViewModel> viewModelThirdItems = null;
        HeaderViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.firstItems
                viewModelFirstItems = viewModel.getFirstItems();
                // read viewModel.getBackgroundColor()
                viewModelBackgroundColor = viewModel.getBackgroundColor();
                // read viewModel.isVisible
                viewModelIsVisible = viewModel.isVisible();
                // read viewModel.thirdItems
                viewModelThirdItems = viewModel.getThirdItems();
                // read viewModel.hasDivider
                viewModelHasDivider = viewModel.hasDivider();
                // read viewModel.secondItems
                viewModelSecondItems = viewModel.getSecondItems();
            }
        }
        // Also runs with no view model: each list gets null items, the background colour 0, the
        // divider false and visibility false.
        if ((dirtyFlags & 0x3L) != 0) {
            ListAdapter.setItems(this.firstLayout, viewModelFirstItems);
            ListAdapter.setItems(this.secondLayout, viewModelSecondItems);
            ListAdapter.setItems(this.thirdLayout, viewModelThirdItems);
            VisibilityAdapter.setBackgroundColor(this.rootLayout, viewModelBackgroundColor);
            // The divider is set on the root layout, not on the individual lists.
            ListAdapter.setHasDivider(this.rootLayout, viewModelHasDivider);
            VisibilityAdapter.setVisible(this.rootLayout, viewModelIsVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the next pass redoes every setter.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((HeaderViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((HeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
