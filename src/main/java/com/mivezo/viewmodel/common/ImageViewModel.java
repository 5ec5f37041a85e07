/*
 * Image model for include_image_view_model with one getter per image property. The drawable
 * resource and the click listener come from the constructor; every other property is a fixed
 * default: no URL or bitmap, CENTER scaling, and zero padding, radii, colors and stroke.
 */
package com.mivezo.viewmodel.common;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.core.ui.R;
import app.mvvm.BaseViewModel;
import app.ui.binding.ImageBaseBinding;
import ui.binding.BindingHost;

/**
 * An image from a drawable resource, clickable when it has a listener.
 */
public class ImageViewModel extends BaseViewModel<BindingHost<ImageBaseBinding>> {
    private final int imageRes;
    /**
     * May be null; a null listener also makes isClickable return false.
     */
    private final View.OnClickListener clickListener;

    public ImageViewModel(int imageRes, View.OnClickListener clickListener) {
        this.imageRes = imageRes;
        this.clickListener = clickListener;
    }

    public String getImageUrl() {
        // With a null URL and a null bitmap, the resource id is the only image source this model
        // provides.
        return null;
    }

    public Bitmap getBitmap() {
        return null;
    }

    public int getImageRes() {
        return imageRes;
    }

    public ImageView.ScaleType getScaleType() {
        // CENTER draws the image at its own size in the middle of the view, without scaling it.
        return ImageView.ScaleType.CENTER;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isClickable() {
        return clickListener != null;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getBackgroundColor() {
        // As an ARGB color, 0 is fully transparent.
        return 0;
    }

    public int getElevation() {
        return 0;
    }

    public int getStrokeWidth() {
        return 0;
    }

    public int getPlaceholderColor() {
        return 0;
    }

    public int getErrorColor() {
        return 0;
    }

    public int getPaddingLeft() {
        return 0;
    }

    public int getPaddingTop() {
        return 0;
    }

    public int getPaddingRight() {
        return 0;
    }

    public int getPaddingBottom() {
        return 0;
    }

    public int getRadiusTopLeft() {
        return 0;
    }

    public int getRadiusTopRight() {
        return 0;
    }

    public int getRadiusBottomRight() {
        return 0;
    }

    public int getRadiusBottomLeft() {
        return 0;
    }

    @Override
    public void onInitView(View root) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_image_view_model;
    }
}
