/*
 * Draws a row of equal dots whose count, size and spacing come from a Builder, and marks the dot
 * at the current position as selected. setBuilder replaces the configuration and resolves the
 * optional drawable once. It then asks for both a new layout and a redraw, because count and size
 * change the measured width, while setCurrentPosition only redraws. onMeasure and onDraw use the
 * same geometry, so every dot falls inside the width that onMeasure reserved. When there is no
 * drawable resource, the dots fall back to plain white and gray ovals.
 */
package com.ganguo.banner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * 轮播指示器：按 Builder 画出 count 个点，当前位置的点为选中状态（state_selected）
 */
public class IndicatorView extends View {

    /**
     * State sets handed to the drawable: a selector picks its selected variant from SELECTED and
     * its default variant from the empty NORMAL set.
     */
    private static final int[] SELECTED = {android.R.attr.state_selected};
    private static final int[] NORMAL = {};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as an empty Builder, so until setBuilder is called the count is 0, nothing is drawn
     * and only the padding is measured.
     */
    private Builder builder = new Builder();
    private Drawable drawable;
    private int current;

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
        // Resolved here rather than in onDraw so that every draw reuses one drawable; a resource
        // id of 0 means no drawable and selects the oval fallback.
        drawable = builder.indicatorRes == 0 ? null : ContextCompat.getDrawable(getContext(), builder.indicatorRes);
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = builder.count;
        // Dots plus the gaps between them: with count 3, itemWidth 10 and itemMargin 4 the content
        // is 3*10 + 2*4 = 38 plus horizontal padding, and max keeps a count of 0 from adding a
        // negative gap.
        int width = count * builder.itemWidth + Math.max(count - 1, 0) * builder.itemMargin + getPaddingLeft() + getPaddingRight();
        int height = builder.itemHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact size from the parent win and caps the computed size under an
        // at-most limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < builder.count; i++) {
            // Same stride as onMeasure: dot i starts i*(itemWidth+itemMargin) after the left
            // padding, for example 28 for i=2 with width 10 and margin 4.
            int left = getPaddingLeft() + i * (builder.itemWidth + builder.itemMargin);
            // A current position outside 0..count-1 leaves every dot unselected.
            boolean selected = i == current;
            if (drawable != null) {
                // The state is set again for every dot because one drawable instance draws them
                // all; without this, a dot would keep the previous dot's state.
                drawable.setState(selected ? SELECTED : NORMAL);
                drawable.setBounds(left, top, left + builder.itemWidth, top + builder.itemHeight);
                drawable.draw(canvas);
            } else {
                paint.setColor(selected ? Color.WHITE : Color.GRAY);
                canvas.drawOval(left, top, left + builder.itemWidth, top + builder.itemHeight, paint);
            }
        }
    }

    public static class Builder {
        int count;
        int indicatorRes;
        int itemWidth;
        int itemHeight;
        int itemMargin;

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        /**
         * 点的 drawable，一般为 selector（state_selected 为当前页）
         */
        public Builder setIndicatorRes(int indicatorRes) {
            this.indicatorRes = indicatorRes;
            return this;
        }

        public Builder setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public Builder setItemMargin(int itemMargin) {
            this.itemMargin = itemMargin;
            return this;
        }
    }
}
