/*
 * Declares the views of a tabbed page, plus the bindable BaseTabPageVModel. The views are the
 * coordinator root, a loading frame, the tab strip, a header area and an included view pager
 * binding. The pager binding is registered with setContainedBinding, so its rebind requests pass
 * through this binding. Only these five views are stored as public fields for callers to reach
 * directly.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ReuseViewPagerBinding;

import com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TabPageBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout tabContent;

  @NonNull
  public final ReuseViewPagerBinding pagerBinding;

  @NonNull
  public final LinearLayout headerContent;

  @Bindable
  protected BaseTabPageVModel viewModel;

  /**
   * The parameter order differs from the field order, and subclasses must pass by position: app
   * bar, coordinator, loading frame, pager binding, tab strip, header.
   */
  protected TabPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinatorLayout, FrameLayout loadingLayout,
      ReuseViewPagerBinding pagerBinding, LinearLayout tabContent, LinearLayout headerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.loadingLayout = loadingLayout;
    this.pagerBinding = pagerBinding;
    setContainedBinding(this.pagerBinding);
    this.tabContent = tabContent;
    this.headerContent = headerContent;
  }
}
