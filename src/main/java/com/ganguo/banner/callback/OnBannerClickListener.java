/*
 * Callback that receives the position of the banner page that was tapped.
 */
package com.ganguo.banner.callback;

/**
 * 轮播页面点击
 */
public interface OnBannerClickListener {

    void onBannerClick(int position);
}
