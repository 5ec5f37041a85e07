/*
 * Exposes SmartRefreshLayout's MaterialHeader under this package, with constructors for creation
 * in code and from XML attributes; it adds no behaviour.
 */
package com.refresh.widget.material.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;

/**
 * Material 风格刷新头：即 SmartRefreshLayout 的 MaterialHeader
 */
public class MaterialRefreshHeader extends MaterialHeader {

    public MaterialRefreshHeader(Context context) {
        super(context);
    }

    public MaterialRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
