/*
 * Fills a single TextView from Builder settings when the view is set up. Text, gravity, a bold or
 * normal default typeface and the background colour are always applied. Text size, text colour and
 * height are applied only when set, since 0 in those resource fields means unset and leaves the
 * layout's value.
 */
package com.mivezo.viewmodel.common;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.ui.R;
import app.mvvm.BaseViewModel;
import app.ui.binding.RootBinding;
import ui.binding.BindingHost;

/**
 * A text; sizes are dimen resources, the text colour a colour resource, the background a colour.
 */
public class TextViewModel extends BaseViewModel<BindingHost<RootBinding>> {
    private final Builder builder;

    /**
     * Protected so subclasses can be built from a Builder; the builder is kept, not copied.
     */
    protected TextViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onInitView(View root) {
        // The layout's root must itself be a TextView, or this cast throws.
        TextView textView = (TextView) root;
        textView.setText(builder.text);
        textView.setGravity(builder.gravity);
        // Replaces any typeface from the layout with the default one, in bold or normal style.
        textView.setTypeface(Typeface.defaultFromStyle(builder.bold ? Typeface.BOLD : Typeface.NORMAL));
        // Always set, so the default of 0 gives a transparent background.
        textView.setBackgroundColor(builder.backgroundColor);
        if (builder.textSize != 0) {
            // getDimension already converts the dimen to pixels, so the size is given in px to
            // avoid scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(builder.textSize));
        }
        if (builder.textColor != 0) {
            textView.setTextColor(getColor(builder.textColor));
        }
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        // Skipped when the view has no layout params; the height is then not changed here.
        if (builder.height != 0 && params != null) {
            params.height = getDimensionOffset(builder.height);
            textView.setLayoutParams(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_text_view_model;
    }

    public static class Builder {
        private int height;
        private boolean bold;
        private int backgroundColor;
        /**
         * setGravity replaces this whole value, so a caller who also wants vertical centring must
         * include CENTER_VERTICAL.
         */
        private int gravity = android.view.Gravity.CENTER_VERTICAL;
        private String text;
        private int textSize;
        private int textColor;

        public Builder setHeight(int dimenRes) {
            this.height = dimenRes;
            return this;
        }

        public Builder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTextSize(int dimenRes) {
            this.textSize = dimenRes;
            return this;
        }

        public Builder setTextColor(int colorRes) {
            this.textColor = colorRes;
            return this;
        }

        public TextViewModel build() {
            return new TextViewModel(this);
        }
    }
}
