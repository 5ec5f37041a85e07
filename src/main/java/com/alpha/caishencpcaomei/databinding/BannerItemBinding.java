/*
 * Base for a banner image row that adds only the bindable HomeArticleBannerVModel and exposes no
 * view fields, so subclasses hold their own view references.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel;

public abstract class BannerItemBinding extends ViewDataBinding {
  @Bindable
  protected HomeArticleBannerVModel viewModel;

  protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
