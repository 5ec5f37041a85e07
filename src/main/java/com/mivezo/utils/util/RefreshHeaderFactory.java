/*
 * Creates the pull-to-refresh header; every call builds a new MaterialRefreshHeader for the given
 * context, so each caller gets its own instance.
 */
package com.mivezo.utils.util;

import android.content.Context;

import com.refresh.widget.material.header.MaterialRefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * 刷新头部工厂
 */
public final class RefreshHeaderFactory {

    private RefreshHeaderFactory() {
    }

    public static RefreshHeader create(Context context) {
        return new MaterialRefreshHeader(context);
    }
}
