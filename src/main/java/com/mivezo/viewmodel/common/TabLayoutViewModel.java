/*
 * Builds a scrollable tab strip whose tabs are the layouts of child view models and, when a
 * ViewPager is given, keeps the selected tab and the pager's page in step. Builder collects the
 * settings and the children. build() hands that same Builder object to the view model, which reads
 * it only in onInitView, so setters called after build() and before the view is set up still
 * count. onInitView styles the strip, then inflates and binds one custom tab view per child in the
 * order the children were added, then links tabs and pages in both directions.
 */
package com.mivezo.viewmodel.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.core.ui.R;
import app.mvvm.BaseViewModel;
import app.mvvm.ViewFactory;
import app.ui.binding.RootBinding;
import com.google.android.material.tabs.TabLayout;
import ui.binding.BindingHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab strip over a ViewPager; each tab shows a child view model. Selecting a tab selects its page
 * and selecting a page selects its tab. Sizes are in pixels, colours are colour values.
 */
public class TabLayoutViewModel extends BaseViewModel<BindingHost<RootBinding>> {
    private final Builder builder;

    private TabLayoutViewModel(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onInitView(View root) {
        final TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        View underline = root.findViewById(R.id.tab_underline);
        // Always applied, so with no setUnderlineHeight call the underline gets a height of 0 px.
        underline.getLayoutParams().height = builder.underlineHeight;
        // Only a positive pixel height is applied: the default WRAP_CONTENT is -2 and MATCH_PARENT
        // is -1, so both keep the height the layout gives the strip.
        if (builder.height > 0) {
            tabLayout.getLayoutParams().height = builder.height;
        }
        tabLayout.setBackgroundColor(builder.backgroundColor);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The same padding goes on the left and right of the strip, none on top or bottom.
        tabLayout.setPadding(builder.indicatorPadding, 0, builder.indicatorPadding, 0);
        // The indicator shows only when it is enabled and has at least one colour; a null or empty
        // array, or setIndicatorEnabled(false), gives colour 0 and height 0. Only the first colour
        // is read: with {red, blue} the indicator is red.
        boolean indicator = builder.indicatorEnabled && builder.indicatorColors != null && builder.indicatorColors.length > 0;
        tabLayout.setSelectedTabIndicatorColor(indicator ? builder.indicatorColors[0] : 0);
        tabLayout.setSelectedTabIndicatorHeight(indicator ? builder.indicatorHeight : 0);
        // The indicator is drawn as wide as the tab's content rather than the whole tab.
        tabLayout.setTabIndicatorFullWidth(false);
        for (BaseViewModel item : builder.items) {
            // Each child gets its own inflated binding, bound through ViewFactory with the
            // builder's owner, and that binding's root becomes the tab's custom view.
            ViewDataBinding binding = ViewFactory.inflate(root.getContext(), item.getLayoutId());
            ViewFactory.bind(binding, builder.owner, item);
            // Added with setSelected false, so no tab-selected callback fires while the tabs are
            // built, and no listener is attached yet anyway.
            tabLayout.addTab(tabLayout.newTab().setCustomView(binding.getRoot()), false);
        }
        final ViewPager viewPager = builder.viewPager;
        // Without a pager the tabs are only shown; nothing links them to pages.
        if (viewPager == null) {
            return;
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Skips moving the pager when it already shows this page, as when the page
                // listener below has just selected this tab because of a swipe.
                if (viewPager.getCurrentItem() != tab.getPosition()) {
                    viewPager.setCurrentItem(tab.getPosition(), builder.smoothScroll);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Page changes, swipes included, select the matching tab, which closes the loop with the
        // tab listener above.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Selecting the current page's tab runs onTabSelected with equal positions, so the pager
        // stays put. getTabAt returns null when the page index has no tab, for example page 3 with
        // only three tabs, and then no tab is selected.
        TabLayout.Tab current = tabLayout.getTabAt(viewPager.getCurrentItem());
        if (current != null) {
            current.select();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_tab_layout_view_model;
    }

    public static class Builder {
        private final BaseViewModel owner;
        private final List<BaseViewModel> items = new ArrayList<>();
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewPager viewPager;
        private int backgroundColor;
        private boolean indicatorEnabled = true;
        private boolean smoothScroll = true;
        private int indicatorPadding;
        private int indicatorHeight;
        private int[] indicatorColors;
        private int underlineHeight;

        public Builder(BaseViewModel owner) {
            this.owner = owner;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setIndicatorEnabled(boolean enabled) {
            this.indicatorEnabled = enabled;
            return this;
        }

        public Builder setSmoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
            return this;
        }

        public Builder setIndicatorPadding(int padding) {
            this.indicatorPadding = padding;
            return this;
        }

        public Builder setIndicatorHeight(int height) {
            this.indicatorHeight = height;
            return this;
        }

        public Builder setIndicatorColors(int[] colors) {
            this.indicatorColors = colors;
            return this;
        }

        public Builder setUnderlineHeight(int height) {
            this.underlineHeight = height;
            return this;
        }

        public Builder addItem(BaseViewModel item) {
            items.add(item);
            return this;
        }

        public TabLayoutViewModel build() {
            return new TabLayoutViewModel(this);
        }
    }
}
