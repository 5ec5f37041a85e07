/*
 * Null-tolerant visibility toggles; hide uses GONE, so the hidden view also gives up its space in
 * the layout.
 */
package com.mivezo.utils.util;

import android.view.View;

/**
 * View 显示与隐藏
 */
public final class ViewVisibility {

    private ViewVisibility() {
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }
}
