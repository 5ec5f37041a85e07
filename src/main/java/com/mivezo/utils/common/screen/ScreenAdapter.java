/*
 * A single shared instance, created when the class loads and returned by getInstance.
 */
package com.mivezo.utils.common.screen;

import android.content.Context;

/**
 * 屏幕适配：未配置设计尺寸，init 无事可做，attach 原样返回 Context
 */
public final class ScreenAdapter {

    private static final ScreenAdapter INSTANCE = new ScreenAdapter();

    public static ScreenAdapter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public Context attach(Context context) {
        return context;
    }
}
