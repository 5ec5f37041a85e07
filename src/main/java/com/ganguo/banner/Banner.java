package com.ganguo.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ganguo.banner.callback.BannerAdapter;
import com.ganguo.banner.callback.OnBannerClickListener;
import com.ganguo.banner.listener.OnBannerPageChangeListener;
import com.ganguo.banner.view.IndicatorView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件：ViewPager 展示 BannerAdapter 提供的页面，可自动播放、循环，底部带指示器
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final IndicatorView indicatorView;
    private final List<View> views = new ArrayList<>();
    private final List<OnBannerPageChangeListener> pageChangeListeners = new ArrayList<>();
    private OnBannerClickListener bannerClickListener;
    private int delayTime = 3000;
    private int startPosition;
    private int scrollDuration;
    private boolean autoPlay = true;
    private boolean loop = true;
    private boolean showIndicator = true;

    /**
     * 自动播放：到最后一页时，循环则回到第一页，否则停止
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            if (next >= views.size()) {
                if (!loop) return;
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorView = new IndicatorView(context);
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dot;
        addView(indicatorView, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentPosition(position);
                for (OnBannerPageChangeListener listener : pageChangeListeners) {
                    listener.onPageSelected(position);
                }
            }
        });
    }

    public Banner setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setStartPosition(int startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    /**
     * 页面切换动画时长（毫秒），替换 ViewPager 的 Scroller
     */
    public Banner setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, Banner.this.scrollDuration);
                }
            });
        } catch (Exception e) {
            Log.e("Banner", "setScrollDuration", e);
        }
        return this;
    }

    public Banner setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.bannerClickListener = listener;
        return this;
    }

    public void addOnPageChangeListener(OnBannerPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    /**
     * 取 count 个页面并显示起始页；自动播放时开始计时
     */
    public void setup(int count, BannerAdapter adapter) {
        pause();
        views.clear();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i);
            if (bannerClickListener != null) {
                final int position = i;
                view.setOnClickListener(v -> bannerClickListener.onBannerClick(position));
            }
            views.add(view);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(startPosition, false);
        indicatorView.setBuilder(indicatorBuilder(count));
        indicatorView.setCurrentPosition(viewPager.getCurrentItem());
        indicatorView.setVisibility(showIndicator && count > 0 ? VISIBLE : GONE);
        start();
    }

    private IndicatorView.Builder indicatorBuilder(int count) {
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        return new IndicatorView.Builder().setCount(count).setItemWidth(dot).setItemHeight(dot).setItemMargin(dot);
    }

    /**
     * 开始自动播放（需 autoPlay 且多于一页）
     */
    public void start() {
        removeCallbacks(playTask);
        if (autoPlay && views.size() > 1) {
            postDelayed(playTask, delayTime);
        }
    }

    public void pause() {
        removeCallbacks(playTask);
    }

    public void resume() {
        start();
    }
}
