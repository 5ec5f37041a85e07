/*
 * A ViewPager whose one-argument setCurrentItem follows a switch instead of always animating. With
 * the switch off, page changes jump straight to the target page.
 */
package com.ganguo.tab.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭切换动画的 ViewPager：smoothScroll 为 false 时 setCurrentItem 直接跳转
 */
public class ControlScrollViewPager extends ViewPager {

    private boolean smoothScroll = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPagerSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is redirected; callers of setCurrentItem(int, boolean) still
        // choose the animation themselves.
        super.setCurrentItem(item, smoothScroll);
    }
}
