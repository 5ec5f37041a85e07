/*
 * Exposes a project card's cover image and its title, summary, author and date texts, plus the
 * bindable ProjectItemVModel; the constructor only stores the views it is handed.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.viewmodel.item.home.ProjectItemVModel;

public abstract class HomeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected ProjectItemVModel viewModel;

  /**
   * Views arrive in the same order as the fields, so a subclass supplies them positionally from
   * its mapped array.
   */
  protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, TextView summaryText, TextView authorText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.authorText = authorText;
    this.dateText = dateText;
  }
}
