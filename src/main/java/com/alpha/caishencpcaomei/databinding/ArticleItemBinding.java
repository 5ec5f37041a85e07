/*
 * Declares the typed handles for an article row's four text views, which are the chapter, title,
 * fresh badge and date, plus the bindable article view model that the concrete subclass fills and
 * reads.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel;

public abstract class ArticleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView superChapterText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView freshBadge;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected HomeArticleItemVModel viewModel;

  /**
   * The parameter order is superChapterText, freshBadge, titleText, dateText, which differs from
   * the field order, so subclasses must pass views by position in exactly this sequence.
   */
  protected ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView superChapterText, TextView freshBadge, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.superChapterText = superChapterText;
    this.freshBadge = freshBadge;
    this.titleText = titleText;
    this.dateText = dateText;
  }
}
