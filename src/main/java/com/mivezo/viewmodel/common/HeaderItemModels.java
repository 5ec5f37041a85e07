/*
 * Builds the two pieces a header uses: a bold title text model with a fixed size and color, and a
 * left icon model. A click on the icon runs the supplied listener if one was set. Otherwise it
 * finishes the activity given to the Builder or, when that is null, the activity found by
 * unwrapping the clicked view's context.
 */
package com.mivezo.viewmodel.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import app.core.ui.R;
import rx.action.ValueCallback;

/**
 * Items of a header: a title text and a left icon.
 */
public class HeaderItemModels {

    public static class TitleItemModel extends TextViewModel {
        public TitleItemModel(String title) {
            super(new TextViewModel.Builder().setText(title).setBold(true)
                    .setTextSize(R.dimen.font_17).setTextColor(R.color.fw_text));
        }
    }

    /**
     * The left icon; its click goes to the listener, or closes the activity when there is none.
     */
    public static class Builder {
        private final Activity activity;
        private ValueCallback<View> leftClickListener;
        /**
         * Defaults to the back icon until setLeftIcon changes it.
         */
        private int leftIcon = R.drawable.ic_back;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLeftClickListener(ValueCallback<View> listener) {
            this.leftClickListener = listener;
            return this;
        }

        public Builder setLeftIcon(int iconRes) {
            this.leftIcon = iconRes;
            return this;
        }

        public ImageViewModel build() {
            // The listener reads leftClickListener at click time through the builder, so a
            // listener set after build still takes effect.
            return new ImageViewModel(leftIcon, view -> {
                if (leftClickListener != null) {
                    leftClickListener.accept(view);
                    return;
                }
                Context context = activity != null ? activity : view.getContext();
                // A view's context may be a ContextWrapper around the activity, so base contexts
                // are unwrapped until an Activity appears or a context that is not a wrapper ends
                // the chain.
                while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // If no activity is found, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
        }
    }
}
