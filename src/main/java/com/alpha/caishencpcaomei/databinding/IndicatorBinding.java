package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel;

/**
 * Base binding with one bindable HomeMivezoBannerVModel and no public view fields.
 */
public abstract class IndicatorBinding extends ViewDataBinding {
  @Bindable
  protected HomeMivezoBannerVModel viewModel;

  protected IndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
