/*
 * Holds a header's items in three lists for the include_header_view_model layout; the private
 * constructor fills them once from a Builder. The left icon comes from an explicit left builder
 * or, when only showBack is set, from a default builder with no activity, whose click then
 * finishes the activity found from the clicked view. The title goes into the centre list or
 * follows the icon in the first list. Background color, visibility and divider are fixed values.
 */
package com.mivezo.viewmodel.common;

import android.view.View;

import app.core.ui.R;
import app.mvvm.BaseViewModel;
import app.ui.binding.LinearBinding;
import ui.binding.BindingHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A header row: left items, a centred part and right items. The title goes to the centre when
 * centred, else after the left icon.
 */
public class HeaderViewModel extends BaseViewModel<BindingHost<LinearBinding>> {
    private final List<BaseViewModel> firstItems = new ArrayList<>();
    private final List<BaseViewModel> secondItems = new ArrayList<>();
    /**
     * The constructor adds nothing to this list, so it stays empty unless a caller adds to it
     * through getThirdItems.
     */
    private final List<BaseViewModel> thirdItems = new ArrayList<>();

    private HeaderViewModel(Builder builder) {
        HeaderItemModels.Builder left = builder.left;
        // An explicit left builder takes precedence over showBack; with neither set, the first
        // list gets no icon.
        if (left == null && builder.showBack) {
            // A null activity makes the icon fall back to the clicked view's context to find the
            // activity to finish.
            left = new HeaderItemModels.Builder(null);
        }
        if (left != null) {
            // Added before the title so that a title that is not centred follows the icon.
            firstItems.add(left.build());
        }
        // Without a title, neither list gets one, and centerTitle then has no effect.
        if (builder.title != null) {
            (builder.centerTitle ? secondItems : firstItems).add(builder.title);
        }
    }

    public List<BaseViewModel> getFirstItems() {
        return firstItems;
    }

    public List<BaseViewModel> getSecondItems() {
        return secondItems;
    }

    public List<BaseViewModel> getThirdItems() {
        return thirdItems;
    }

    public int getBackgroundColor() {
        return getColor(R.color.white);
    }

    public boolean isVisible() {
        return true;
    }

    public boolean hasDivider() {
        return true;
    }

    @Override
    public void onInitView(View root) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_header_view_model;
    }

    public static class Builder {
        private BaseViewModel title;
        private boolean showBack;
        private HeaderItemModels.Builder left;
        private boolean centerTitle;

        public Builder setTitle(BaseViewModel title) {
            this.title = title;
            return this;
        }

        /**
         * A back icon that closes the screen (when no left item is set).
         */
        public Builder setShowBack(boolean showBack) {
            this.showBack = showBack;
            return this;
        }

        public Builder setLeft(HeaderItemModels.Builder left) {
            this.left = left;
            return this;
        }

        public Builder setCenterTitle(boolean centerTitle) {
            this.centerTitle = centerTitle;
            return this;
        }

        /**
         * Each build returns a new model from the same settings, including a fresh default back
         * builder.
         */
        public HeaderViewModel build() {
            return new HeaderViewModel(this);
        }
    }
}
