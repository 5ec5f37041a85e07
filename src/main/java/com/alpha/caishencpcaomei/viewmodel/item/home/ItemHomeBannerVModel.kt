/*
 * Wraps a given BannerViewModel with a row of indicator dots. onInitView binds the banner and the
 * indicator into their slots, then listens for banner page changes and moves the indicator to the
 * selected position.
 */
package com.alpha.caishencpcaomei.viewmodel.item.home

import android.view.View
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.HomeBannerBinding
import com.ganguo.banner.listener.OnBannerPageChangeListener
import com.ganguo.banner.view.IndicatorView
import ui.binding.BindingHost
import app.mvvm.BaseViewModel
import app.mvvm.ViewFactory
import app.lib.stack.util.ResourceUtils
import com.mivezo.viewmodel.common.BannerViewModel
import com.mivezo.viewmodel.common.IndicatorViewModel

class ItemHomeBannerVModel(val bannerVModel: BannerViewModel) : BaseViewModel<BindingHost<HomeBannerBinding>>() {
    override val layoutId: Int
        get() = R.layout.item_home_banner

    /**
     * Lazy, so the dot count is read from the banner builder's items on first use during
     * onInitView; with 4 items there are 4 dots.
     */
    private val indicatorViewModel: IndicatorViewModel by lazy {
        buildIndicator(bannerVModel.builder.items.size)
    }
    private fun buildIndicator(count: Int): IndicatorViewModel {
        // One dp_4 pixel offset serves as the width, height and margin of each dot.
        val size = ResourceUtils.getDimensionOffset(R.dimen.dp_4)
        val builder = IndicatorView.Builder().apply {
            setCount(count)
            setIndicatorRes(R.drawable.selector_banner_indicator)
            setItemWidth(size)
            setItemHeight(size)
            setItemMargin(size)
        }
        return IndicatorViewModel(builder)
    }
    override fun onInitView(view: View?) {
        ViewFactory.bind(viewInterface.binding.bannerViewModelBinding, this, bannerVModel)
        ViewFactory.bind(viewInterface.binding.indicatorBinding, this, indicatorViewModel)
        // If the banner view is null, no listener is added.
        bannerVModel.banner?.addOnPageChangeListener(object : OnBannerPageChangeListener {
            override fun onPageSelected(position: Int) {
                // If the indicator view is null, this page change is not shown.
                indicatorViewModel.getIndicatorView()?.setCurrentPosition(position)
            }
        })
    }

}
