/*
 * Shows one banner image and wires its click handler from a HomeArticleBannerVModel. The model
 * sits in listener slot 0, and setting it or a BR._all change from it sets bit 0x1 and schedules a
 * rebind. executeBindings then reads the click listener and the banner's image path and pushes
 * both into the root ImageView. The model bit and the catch-all 0x2 share one section, so any
 * pending change rewrites image and listener together.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.binding.adapter.image.ImageAdapter;

import com.alpha.caishencpcaomei.BR;
import com.alpha.caishencpcaomei.R;

public class BannerItemBindingImpl extends BannerItemBinding {

    /**
     * There are no includes and no id-only views, so the lone ImageView is found as the tagged
     * root at index 0.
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

    public BannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 sizes the mapped-view array to just the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the catch-all 0x2, so the first pass runs with a null listener and null path even
        // before a model is set.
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
            setViewModel((com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel Variable) {
        // Slot 0 moves its listener to the new model, and a null model simply removes it.
        updateRegistration(0, Variable);
        this.viewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts, so a model reporting a single property id does not trigger a reload.
     */
    private boolean onViewModelChanged(com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel ViewModel, int fieldId) {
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
        // The bits are swapped out under the lock, so a change during this pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alpha.caishencpcaomei.entity.response.HomeBannerEntity viewModelBanner = null;
        com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelBannerClickListener = null;
        java.lang.String viewModelBannerImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bannerClickListener
                    viewModelBannerClickListener = viewModel.getBannerClickListener();
                    // read viewModel.banner
                    viewModelBanner = viewModel.getBanner();
                }


                // A null model or null banner leaves the path null, and it is handed to loadImage
                // as is.
                if (viewModelBanner != null) {
                    // read viewModel.banner.imagePath
                    viewModelBannerImagePath = viewModelBanner.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(viewModelBannerClickListener);
            // The placeholder is R.color.color_d7d7d7, resolved against the view's context and
            // wrapped as a drawable; the last loadImage argument is null.
            ImageAdapter.loadImage(this.mboundView0, viewModelBannerImagePath, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(mboundView0, R.color.color_d7d7d7)), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
