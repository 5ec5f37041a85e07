package com.mivezo.utils.common.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：记录屏幕参数；未配置设计尺寸，attach 原样返回 Context
 */
public final class ScreenAdapter {

    private static final ScreenAdapter INSTANCE = new ScreenAdapter();

    private DisplayMetrics metrics;

    public static ScreenAdapter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public Context attach(Context context) {
        return context;
    }
}
