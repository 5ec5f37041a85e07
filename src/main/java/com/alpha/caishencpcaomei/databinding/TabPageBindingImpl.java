/*
 * Binds a tabbed page to a BaseTabPageVModel whose one bound value, the ObservableInt pageLimit,
 * decides whether the tab strip shows. The model sits in listener slot 1 and pageLimit in slot 0,
 * and pageLimit is re-registered whenever its section runs, so a replaced ObservableInt is
 * followed. The included pager binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this parent, so callers drive only this object.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.binding.adapter.view.VisibilityAdapter;
import app.ui.binding.ReuseViewPagerBinding;

import com.alpha.caishencpcaomei.BR;
import com.alpha.caishencpcaomei.R;

public class TabPageBindingImpl extends TabPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven mapped views: index 0 is the coordinator root, 1 the tab strip, 2 the frame
        // holding the pager include at index 3, and 4–6 the app bar, header and loading frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"include_reuse_view_pager"},
            new int[] {3},
            new int[] {R.layout.include_reuse_view_pager});
        // These three views carry no binding tags, so mapBindings finds them by their ids and
        // stores them at the indices given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.lly_header_content, 5);
        sViewsWithIds.put(R.id.fl_loading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public TabPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts listener slots (pageLimit, model, pager), not the seven mapped views.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (ReuseViewPagerBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.tabContent.setTag(null);
        // The pager's host frame has no public field, so it is kept here and its tag is cleared
        // like the others.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all 0x8 is inside mask 0xb, so the first pass reads pageLimit; the
                // pager is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        pagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pager counts too, so executePendingBindings on this object flushes
        // the include.
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel Variable) {
        // Slot 1 moves its listener to the new model, and null removes it.
        updateRegistration(1, Variable);
        this.viewModel = Variable;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new model re-reads pageLimit and re-registers slot 0 on
            // its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is pageLimit, slot 1 the model and slot 2 the pager child; each handler only
            // sets a bit on a BR._all change.
            case 0 :
                return onPageLimitChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onViewModelChanged((com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel) object, fieldId);
            case 2 :
                return onPagerBindingChanged((ReuseViewPagerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt.set notifies with BR._all, so each page-limit change sets bit 0x1.
     */
    private boolean onPageLimitChanged(androidx.databinding.ObservableInt ViewModelPageLimit, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChanged(com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPagerBindingChanged(ReuseViewPagerBinding PagerBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x4 lies outside mask 0xb, so a change reported by the pager writes
                    // nothing here; the pager itself is still executed at the end of every pass.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelPageLimit = null;
        int viewModelPageLimitGet = 0;
        com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel viewModel = this.viewModel;

        // Mask 0xb means pageLimit, model or catch-all. If pageLimit goes from 0 to 3, dirty is
        // 0x1; 0x1 & 0xb is nonzero, so 3 is read and the strip becomes visible.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageLimit
                    viewModelPageLimit = viewModel.getPageLimit();
                }
                // Registering with null when the model or field is missing drops the listener on
                // any earlier pageLimit field.
                updateRegistration(0, viewModelPageLimit);


                if (viewModelPageLimit != null) {
                    // read viewModel.pageLimit.get()
                    viewModelPageLimitGet = viewModelPageLimit.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The tab strip shows while the page limit is positive; with no model or no pageLimit
            // the value stays 0 and the strip is hidden.
            VisibilityAdapter.setVisibility(this.tabContent, viewModelPageLimitGet > 0 ? View.VISIBLE : View.GONE);
        }
        // This call sits outside any mask check, so the pager's own pending bindings are flushed
        // on every pass of this parent.
        executeBindingsOn(pagerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageLimit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): pagerBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
