/*
 * Hosts the banner and indicator included layouts and drives their binding from this parent.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, so callers only need to touch this object. onFieldChange maps listener slots 0–2 to
 * the indicator child, a view model and the banner child. executeBindings clears the parent's bits
 * without reading them and runs both children's pending bindings, banner first.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.ui.databinding.IncludeBannerViewModelBinding;
import app.common.ui.binding.ReuseIndicatorBinding;

import com.alpha.caishencpcaomei.BR;
import com.alpha.caishencpcaomei.R;

public class HomeBannerBindingImpl extends HomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: index 0 is the root ConstraintLayout that contains both includes,
        // and indices 1 and 2 receive the child bindings for include_banner_view_model and
        // include_indicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_banner_view_model", "include_indicator"},
            new int[] {1, 2},
            new int[] {R.layout.include_banner_view_model, R.layout.include_indicator});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indices 1 and 2 with child bindings created over the include roots
        // already present in the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (IncludeBannerViewModelBinding) bindings[1]
            , (ReuseIndicatorBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks this parent fully dirty and then invalidates both children, so the next
                // pass rewrites every view in both includes.
                mDirtyFlags = 0x8L;
        }
        bannerViewModelBinding.invalidateAll();
        indicatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in either child counts, so executePendingBindings on the
        // parent also flushes the children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerViewModelBinding.hasPendingBindings()) {
            return true;
        }
        if (indicatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerViewModelBinding.setLifecycleOwner(lifecycleOwner);
        indicatorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alpha.caishencpcaomei.viewmodel.item.home.ItemHomeBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alpha.caishencpcaomei.viewmodel.item.home.ItemHomeBannerVModel ViewModel) {
    }

    /**
     * Slot 0 is the indicator child, slot 1 the view model and slot 2 the banner child; each
     * handler only ORs in a bit when the change is BR._all.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndicatorBindingChanged((ReuseIndicatorBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.alpha.caishencpcaomei.viewmodel.item.home.ItemHomeBannerVModel) object, fieldId);
            case 2 :
                return onBannerViewModelBindingChanged((IncludeBannerViewModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIndicatorBindingChanged(ReuseIndicatorBinding IndicatorBinding, int fieldId) {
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
    private boolean onViewModelChanged(com.alpha.caishencpcaomei.viewmodel.item.home.ItemHomeBannerVModel ViewModel, int fieldId) {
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
    private boolean onBannerViewModelBindingChanged(IncludeBannerViewModelBinding BannerViewModelBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared rather than read because this layout writes no views of its own;
        // all visible work happens in the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this same pass, the banner before the
        // indicator.
        executeBindingsOn(bannerViewModelBinding);
        executeBindingsOn(indicatorBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indicatorBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): bannerViewModelBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
