/*
 * Binds an IndicatorView layout to a given Builder: onInitView passes the builder to the root
 * view, which then sizes and draws its dots from it.
 */
package com.mivezo.viewmodel.common;

import android.view.View;

import androidx.annotation.Nullable;

import app.common.ui.binding.ReuseIndicatorBinding;
import app.core.ui.R;
import app.mvvm.BaseViewModel;
import com.ganguo.banner.view.IndicatorView;
import ui.binding.BindingHost;

/**
 * Indicator dots (include_indicator) set up from an IndicatorView.Builder.
 */
public class IndicatorViewModel extends BaseViewModel<BindingHost<ReuseIndicatorBinding>> {
    private final IndicatorView.Builder builder;

    public IndicatorViewModel(IndicatorView.Builder builder) {
        this.builder = builder;
    }

    @Nullable
    public IndicatorView getIndicatorView() {
        // Casts the root view, so the layout's root must be an IndicatorView; a null root passes
        // through the cast unchanged.
        return (IndicatorView) getRootView();
    }

    @Override
    public void onInitView(View root) {
        ((IndicatorView) root).setBuilder(builder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_indicator;
    }
}
