/*
 * Stops a RecyclerView's fling or smooth scroll and ignores a null view.
 */
package com.mivezo.utils.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View 工具
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void stopScroll(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
    }
}
