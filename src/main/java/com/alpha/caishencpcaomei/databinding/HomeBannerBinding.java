/*
 * Holds two nested bindings, the banner include and the indicator include, and registers each with
 * setContainedBinding so each child routes its rebind requests through this parent.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.core.ui.databinding.IncludeBannerViewModelBinding;
import app.common.ui.binding.ReuseIndicatorBinding;

public abstract class HomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ReuseIndicatorBinding indicatorBinding;

  @NonNull
  public final IncludeBannerViewModelBinding bannerViewModelBinding;

  /**
   * The parameters come as banner then indicator, which is the reverse of the field order; the
   * subclass passes mapped indices 1 and 2 in that order.
   */
  protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeBannerViewModelBinding bannerViewModelBinding, ReuseIndicatorBinding indicatorBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewModelBinding = bannerViewModelBinding;
    setContainedBinding(this.bannerViewModelBinding);
    this.indicatorBinding = indicatorBinding;
    setContainedBinding(this.indicatorBinding);
  }
}
