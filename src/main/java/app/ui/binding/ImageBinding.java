/*
 * Pushes every display property of an ImageViewModel onto one ImageView: colour, elevation,
 * stroke, visibility, padding, scale type, corner radii, an image from a resource, bitmap or URL,
 * and a click listener. The view model is the only observable slot. A change to it sets bit 0x1
 * and invalidateAll sets 0x2. Any set bit makes executeBindings re-read and re-apply everything in
 * one pass, and a null view model still runs the setters with 0, false or null for each value.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.core.binding.adapter.image.ImageAdapter;
import app.core.binding.adapter.view.VisibilityAdapter;
import app.ui.BindingIds;
import com.mivezo.viewmodel.common.ImageViewModel;

public class ImageBinding extends ImageBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIds = null;
    /**
     * Starts at -1, so the binding counts as pending until the constructor's invalidateAll sets
     * 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    private final ImageView imageView;

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has a single tagged view, mapped to index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sparseIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
        );
        this.imageView = (ImageView) bindings[0];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChange(ImageViewModel viewModel, int fieldId) {
        // Only the whole-object id marks the binding dirty; other property ids are ignored.
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(ImageViewModel viewModel) {
        // Slot 0 must match case 0 in onFieldChange; registering swaps the listener from the
        // previous view model.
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
        // Taking and clearing the flags under the lock lets changes made during the pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageViewModel viewModel = this.viewModel;
        int viewModelBackgroundColor = 0;
        boolean viewModelIsVisible = false;
        Bitmap viewModelBitmap = null;
        int viewModelPaddingTop = 0;
        int viewModelPaddingLeft = 0;
        int viewModelPlaceholderColor = 0;
        String viewModelImageUrl = null;
        int viewModelRadiusTopRight = 0;
        int viewModelRadiusBottomLeft = 0;
        boolean viewModelIsClickable = false;
        int viewModelRadiusBottomRight = 0;
        int viewModelRadiusTopLeft = 0;
        View.OnClickListener viewModelClickListener = null;
        int viewModelElevation = 0;
        ImageView.ScaleType viewModelScaleType = null;
        int viewModelErrorColor = 0;
        int viewModelImageRes = 0;
        int viewModelStrokeWidth = 0;
        int viewModelPaddingBottom = 0;
        int viewModelPaddingRight = 0;

        // Every value is read from the one local viewModel reference, so all of them come from the
        // same object even if setViewModel runs meanwhile.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.imageUrl
            viewModelImageUrl = viewModel.getImageUrl();
            // read viewModel.radiusTopRight
            viewModelRadiusTopRight = viewModel.getRadiusTopRight();
            // read viewModel.scaleType
            viewModelScaleType = viewModel.getScaleType();
            // read viewModel.paddingBottom
            viewModelPaddingBottom = viewModel.getPaddingBottom();
            // read viewModel.isVisible
            viewModelIsVisible = viewModel.isVisible();
            // read viewModel.getBitmap()
            viewModelBitmap = viewModel.getBitmap();
            // read viewModel.paddingTop
            viewModelPaddingTop = viewModel.getPaddingTop();
            // read viewModel.errorColor
            viewModelErrorColor = viewModel.getErrorColor();
            // read viewModel.radiusBottomLeft
            viewModelRadiusBottomLeft = viewModel.getRadiusBottomLeft();
            // read viewModel.paddingLeft
            viewModelPaddingLeft = viewModel.getPaddingLeft();
            // read viewModel.isClickable
            viewModelIsClickable = viewModel.isClickable();
            // read viewModel.radiusBottomRight
            viewModelRadiusBottomRight = viewModel.getRadiusBottomRight();
            // read viewModel.paddingRight
            viewModelPaddingRight = viewModel.getPaddingRight();
            // read viewModel.getImageRes()
            viewModelImageRes = viewModel.getImageRes();
            // read viewModel.strokeWidth
            viewModelStrokeWidth = viewModel.getStrokeWidth();
            // read viewModel.placeholderColor
            viewModelPlaceholderColor = viewModel.getPlaceholderColor();
            // read viewModel.radiusTopLeft
            viewModelRadiusTopLeft = viewModel.getRadiusTopLeft();
            // read viewModel.backgroundColor
            viewModelBackgroundColor = viewModel.getBackgroundColor();
            // read viewModel.clickListener
            viewModelClickListener = viewModel.getClickListener();
            // read viewModel.elevation
            viewModelElevation = viewModel.getElevation();
        }
        // Runs for either bit; with no view model, the background colour, image resource, radii
        // and paddings get 0 and the bitmap, URL and listener get null.
        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityAdapter.setBackgroundColor(this.imageView, viewModelBackgroundColor);
            // The image source setters run in this order: resource, then bitmap, then the URL load
            // further down.
            ImageAdapter.setImageRes(this.imageView, viewModelImageRes);
            VisibilityAdapter.setElevation(this.imageView, viewModelElevation);
            VisibilityAdapter.setStrokeWidth(this.imageView, viewModelStrokeWidth);
            ImageAdapter.setImageBitmap(this.imageView, viewModelBitmap);
            VisibilityAdapter.setVisible(this.imageView, viewModelIsVisible);
            ViewBindingAdapter.setPaddingLeft(this.imageView, viewModelPaddingLeft);
            ViewBindingAdapter.setPaddingTop(this.imageView, viewModelPaddingTop);
            ViewBindingAdapter.setPaddingRight(this.imageView, viewModelPaddingRight);
            ViewBindingAdapter.setPaddingBottom(this.imageView, viewModelPaddingBottom);
            // A null scale type skips the call, so the view keeps whatever scale type it already
            // had.
            if (viewModelScaleType != null) {
                this.imageView.setScaleType(viewModelScaleType);
            }
            VisibilityAdapter.setCornerRadii(this.imageView, viewModelRadiusTopLeft, viewModelRadiusTopRight, viewModelRadiusBottomRight, viewModelRadiusBottomLeft);
            // Placeholder and error colours become drawables through
            // Converters.convertColorToDrawable, so a colour of 0 still yields a drawable.
            ImageAdapter.setImageUrl(this.imageView, viewModelImageUrl, Converters.convertColorToDrawable(viewModelPlaceholderColor), Converters.convertColorToDrawable(viewModelErrorColor));
            // Sets the listener and the clickable flag together; with isClickable false the
            // listener stays attached but the view is not clickable.
            ViewBindingAdapter.setOnClick(this.imageView, viewModelClickListener, viewModelIsClickable);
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
                return onViewModelChange((ImageViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than viewModel.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
