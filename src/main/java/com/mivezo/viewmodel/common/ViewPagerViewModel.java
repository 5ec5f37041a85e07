/*
 * Pager view model that copies its child view models at construction, and in onInitView fills a
 * lazily made adapter with them and applies the stored pager settings. The chaining setters only
 * change fields, so they must be called before onInitView to have effect; setCurrentPage and
 * selectPage act on the live pager and do nothing when no view is attached.
 */
package com.mivezo.viewmodel.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ui.binding.BindingHost;
import app.mvvm.BaseViewModel;
import app.core.mvvm.adapter.ViewModelPagerAdapter;
import app.core.ui.R;
import app.ui.binding.ReuseViewPagerBinding;

import com.ganguo.tab.view.ControlScrollViewPager;
import com.mivezo.log.Logger;
import app.disposable.EmptyCollectionFilter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerViewModel extends BaseViewModel<BindingHost<ReuseViewPagerBinding>> {
    /**
     * Own copy of the list, so later changes to the caller's list are not seen.
     */
    private List<BaseViewModel> items = new ArrayList<>(); //子项
    private ViewModelPagerAdapter adapter;
    private int offscreenPageLimit = 3;
    private boolean smoothScroll = true;
    private boolean clipChildren = true;
    private boolean clipToPadding = true;
    private int pageMargin = 0;
    private int paddingLeft = 0;
    private int paddingRight = 0;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private ViewPager.PageTransformer pageTransformer;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ViewPagerViewModel(List<? extends BaseViewModel> items) {
        this.items.addAll(items);
    }

    public ViewModelPagerAdapter getAdapter() {
        // Created once and reused, so setItems and setAdapter share one instance.
        if (adapter == null) {
            adapter = new ViewModelPagerAdapter(this);
        }
        return adapter;
    }

    public ControlScrollViewPager getViewPager() {
        if (!hasViewInterface()) {
            Logger.e("viewPager Not added to the container");
            return null;
        }
        return getViewInterface().getBinding().viewPager;
    }

    protected void setupViewPager() {
        // With no items the pager is left unconfigured: no adapter, padding or listener.
        if (EmptyCollectionFilter.isNullOrEmpty(items)) {
            return;
        }
        getAdapter().setItems(items);
        // The limit is raised to the item count when smaller, keeping every page alive: default 3
        // with 5 items gives 5, with 2 items stays 3.
        getViewPager().setOffscreenPageLimit(offscreenPageLimit < items.size() ? items.size() : offscreenPageLimit);
        getViewPager().setViewPagerSmoothScroll(smoothScroll);
        getViewPager().setAdapter(getAdapter());
        getViewPager().setPageMargin(pageMargin);
        getViewPager().setClipChildren(clipChildren);
        getViewPager().setClipToPadding(clipToPadding);
        getViewPager().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // false keeps the normal drawing order of pages.
        getViewPager().setPageTransformer(false, pageTransformer);
        if (pageChangeListener != null) {
            // Added, not set, so it joins any listeners already on the pager.
            getViewPager().addOnPageChangeListener(pageChangeListener);
        }
    }

    public ViewPagerViewModel setOffscreenPageLimit(int offscreenPageLimit) {
        this.offscreenPageLimit = offscreenPageLimit;
        return this;
    }

    public ViewPagerViewModel setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
        return this;
    }

    public void setCurrentPage(int position, boolean smoothScroll) {
        if (!hasViewInterface()) {
            return;
        }
        if (getViewPager() == null) {
            return;
        }
        getViewPager().setCurrentItem(position, smoothScroll);
    }

    @Override
    public void onInitView(View rootView) {
        setupViewPager();
    }

    /**
     * Casts to whatever type the caller expects; a wrong type fails with ClassCastException at the
     * call site, and an index outside the list throws from List.get.
     */
    @SuppressWarnings("unchecked")
    public <V> V getItem(int position) {
        if (EmptyCollectionFilter.isNullOrEmpty(items)) {
            return null;
        }
        return (V) items.get(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_reuse_view_pager;
    }

    public void selectPage(int index) {
        setCurrentPage(index, false);
    }
}
