/*
 * Supplies the banner's pages, either one view by position or all of them as a list.
 */
package com.ganguo.banner.callback;

import android.view.View;

import java.util.List;

/**
 * 轮播页面的提供者
 */
public interface BannerAdapter {

    View getView(int position);

    List<View> getViews();
}
