/*
 * Callback that receives the position of the banner page that became selected.
 */
package com.ganguo.banner.listener;

/**
 * 轮播页面切换
 */
public interface OnBannerPageChangeListener {

    void onPageSelected(int position);
}
