/*
 * Binds one ImageView to a HomeMivezoBannerVModel. The banner URL goes through
 * ImageAdapter.loadImage with a placeholder drawn from a color resource, and the model's click
 * listener is set on the same view. Setting the model or a BR._all change from it sets bit 0x1 and
 * schedules a rebind, while invalidateAll sets the catch-all 0x2. executeBindings takes both bits
 * under the lock, and either bit rewrites the image and listener together from the current model.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.binding.adapter.image.ImageAdapter;

import com.alpha.caishencpcaomei.BR;
import com.alpha.caishencpcaomei.R;

/**
 * Binds a single ImageView whose image and click handler come from the Mivezo banner model.
 */
public class MivezoItemBindingImpl extends IndicatorBinding {

    /**
     * There are no includes and no id-only views, so the root ImageView is the only mapped view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public MivezoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MivezoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with everything dirty, so the listener is cleared and loadImage is
        // called with a null URL until a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel Variable) {
        // Listener slot 0 follows the model; a new model replaces the old listener, and null
        // removes it.
        updateRegistration(0, Variable);
        this.viewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding and schedules executeBindings for later instead of
        // binding now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Single-property notifications are ignored; only a BR._all change from the model triggers a
     * rebind.
     */
    private boolean onViewModelChanged(com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelBannerClickListener = null;
        java.lang.String viewModelBannerBannerUrl = null;

        // Mask 0x3 covers the model bit and the catch-all. After setViewModel, dirty is 0x1; 0x1 &
        // 0x3 is nonzero, so both the listener and the URL are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                com.alpha.caishencpcaomei.entity.response.mivezo.MivezoImagesEntity viewModelBanner = null;
                com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // read viewModel.bannerClickListener
                    viewModelBannerClickListener = viewModel.getBannerClickListener();
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }


                // A null model or null banner leaves the URL null.
                if (viewModelBanner != null) {
                    // read viewModel.banner.bannerUrl
                    viewModelBannerBannerUrl = viewModelBanner.getBannerUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(viewModelBannerClickListener);
            // The placeholder is R.color.color_d7d7d7, resolved against the view's context and
            // wrapped as a drawable.
            ImageAdapter.loadImage(this.mboundView0, viewModelBannerBannerUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView0, R.color.color_d7d7d7)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
