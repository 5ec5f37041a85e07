/*
 * Wraps a carousel widget: a Builder collects items and display settings, build hands that same
 * Builder to the model, and onInitView applies the settings and gives the widget the item count
 * with this model as adapter. Pages are made by inflating each item view model's layout and
 * binding it with the owner. Lifecycle hooks keep playback in step with visibility: entering
 * resumes, while exit, refresh and detach pause before calling the base class.
 */
package com.mivezo.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ui.binding.BindingHost;
import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;
import app.core.ui.R;
import app.core.ui.databinding.IncludeBannerViewModelBinding;

import com.ganguo.banner.Banner;
import com.ganguo.banner.callback.BannerAdapter;
import com.ganguo.banner.callback.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

public class BannerViewModel extends BaseViewModel<BindingHost<IncludeBannerViewModelBinding>> implements BannerAdapter {

    private Builder builder;

    /**
     * Private, so instances come only from Builder.build; the builder is kept by reference, not
     * copied.
     */
    private BannerViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void detach() {
        pauseBanner();
        super.detach();
    }

    @Override
    public void onEnter() {
        resumeBanner();
        super.onEnter();
    }

    @Override
    public void onExit() {
        pauseBanner();
        super.onExit();
    }

    @Override
    public void onRefresh() {
        pauseBanner();
        super.onRefresh();
    }

    @Nullable
    public Banner getBanner() {
        if (!hasViewInterface()) {
            return null;
        }
        return getViewInterface().getBinding().banner;
    }

    public Builder getBuilder() {
        return builder;
    }

    /**
     * A fixedWidth above zero wins; WRAP_CONTENT (-2) and MATCH_PARENT (-1) pass through; any
     * other width is handed to getDimensionOffset. With the defaults, fixedWidth -1 fails the
     * first test and width MATCH_PARENT returns -1.
     */
    public int getBannerWidth() {
        if (builder.fixedWidth > 0) {
            return builder.fixedWidth;
        }
        if ((builder.width == ViewGroup.LayoutParams.WRAP_CONTENT) || (builder.width == ViewGroup.LayoutParams.MATCH_PARENT)) {
            return builder.width;
        }
        return getDimensionOffset(builder.width);
    }

    /**
     * The -1 default means unset and maps to the first page, 0.
     */
    public int getInitialPage() {
        return builder.initialPage == -1 ? 0 : builder.initialPage;
    }

    /**
     * Same order as the width; the default fixedHeight is WRAP_CONTENT (-2), which is not above
     * zero, so the default result is height, MATCH_PARENT.
     */
    public int getBannerHeight() {
        if (builder.fixedHeight > 0) {
            return builder.fixedHeight;
        }
        if ((builder.height == ViewGroup.LayoutParams.WRAP_CONTENT) || (builder.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
            return builder.height;
        }
        return getDimensionOffset(builder.height);
    }

    /**
     * Like resumeBanner and pauseBanner, returns without effect when no view is attached.
     */
    public void startBanner() {
        if (!hasViewInterface()) {
            return;
        }
        getViewInterface().getBinding().banner.start();
    }

    public void resumeBanner() {
        if (!hasViewInterface()) {
            return;
        }
        getBanner().resume();
    }

    public void pauseBanner() {
        if (!hasViewInterface()) {
            return;
        }
        getBanner().pause();
    }

    /**
     * Inflates a new page view on each call rather than reusing one.
     */
    @Override
    public View getView(int position) {
        return getItemView(position);
    }

    /**
     * Inflates the item's layout in the owner's context and binds the item with the owner, so the
     * owner must have a context when pages are built.
     */
    public View inflateItem(BaseViewModel item) {
        final ViewDataBinding binding = ViewFactory.inflate(builder.owner.getContext(), item.getLayoutId());
        ViewFactory.bind(binding, builder.owner, item);
        return binding.getRoot();
    }

    @Override
    public void onInitView(View view) {
        // All settings are applied first and setup comes last, taking the item count and this
        // model as the page source.
        getBanner()
                .setPageTransformer(builder.pageTransformer)
                .setDelayTime(builder.interval)
                .setStartPosition(getInitialPage())
                .setAutoPlay(builder.autoPlay)
                .setLoop(builder.loop)
                .setScrollDuration(builder.scrollDuration.get())
                .setShowIndicator(builder.showIndicator)
                .setOnBannerClickListener(builder.bannerClickListener)
                .setup(builder.items.size(), this);
    }

    public View getItemView(int position) {
        return inflateItem(builder.items.get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_banner_view_model;
    }

    @Override
    public List<View> getViews() {
        // Inflates every item at once, in list order, each call producing fresh views.
        final List<View> itemViews = new ArrayList<>();
        for (BaseViewModel item : builder.items) {
            itemViews.add(inflateItem(item));
        }
        return itemViews;
    }

    /**
     * Settings are public fields with a few chaining setters; build wraps this very object, so
     * fields changed after build are still seen through getBuilder.
     */
    public static class Builder {
        public BaseViewModel owner;
        public int interval = 5000; //间隔时间
        public OnBannerClickListener bannerClickListener; //点击事件
        public ViewPager.PageTransformer pageTransformer; //页面切换效果
        public ObservableInt scrollDuration = new ObservableInt(1000); //切换时长（毫秒）
        public int initialPage = -1; //初始页面
        public boolean autoPlay = true; //自动播放
        public boolean loop = true; //是否循环
        public int width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度
        public int fixedWidth = -1; //固定宽度(设置后width会被屏蔽掉)
        public int height = ViewGroup.LayoutParams.MATCH_PARENT; //高度
        public int fixedHeight = ViewGroup.LayoutParams.WRAP_CONTENT; //固定高度(设置后height会被屏蔽掉)
        public boolean showIndicator = true; //是否显示下标
        public List<BaseViewModel> items = new ArrayList<>(); //轮播的Item

        public Builder(BaseViewModel owner) {
            this.owner = owner;
        }

        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }


        /**
         * Appends to the existing list, keeping duplicates and earlier items.
         */
        public Builder addItems(List<BaseViewModel> items) {
            this.items.addAll(items);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public BannerViewModel build() {
            return new BannerViewModel(this);
        }

    }

}
