/*
 * Styles a dialog window and ignores a null window.
 */
package com.mivezo.utils.util;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 窗口工具
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * 对话框窗口：透明背景，内容自适应并居中
     */
    public static void applyWindow(Window window) {
        if (window == null) return;
        // A transparent background lets the content's own shape show instead of a filled window
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
