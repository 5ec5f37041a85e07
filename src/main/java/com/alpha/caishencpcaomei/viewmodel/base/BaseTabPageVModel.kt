/*
 * Base for pages built from a header area, a tab strip and a swipeable pager, with a loading layer
 * on top. bindVariables lets the subclass fill the header, then builds the pager and after it the
 * tabs, which are tied to the pager's ViewPager. Subclasses supply the page and tab view models
 * and the indicator height, and may override the indicator, smooth-scroll and tab-selection hooks.
 * onVisible and onInvisible show and hide the loading layer.
 */
package com.alpha.caishencpcaomei.viewmodel.base

import android.view.ViewGroup
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.TabPageBinding
import ui.binding.BindingHost
import app.mvvm.BaseViewModel
import app.mvvm.ViewFactory
import app.web.BindingViewHolder
import app.disposable.EmptyCollectionFilter
import com.mivezo.utils.helper.loading.LoadableHolder
import com.mivezo.utils.helper.loading.LoadingHelper
import com.mivezo.viewmodel.common.TabLayoutViewModel
import com.mivezo.viewmodel.common.ViewPagerVModel
import com.mivezo.viewmodel.common.loading.LoadingViewModel

abstract class BaseTabPageVModel<T : BindingHost<TabPageBinding>> : BaseViewModel<T>(), LoadableHolder<LoadingViewModel> {
    /**
     * The base bindings are set up first, since the header and views below read
     * viewInterface.binding.
     */
    override fun bindVariables() {
        super.bindVariables()
        addHeader(headerLayout)
        initViews()
    }

    val pageLimit = ObservableInt(5)
    private lateinit var viewPagerVModel: ViewPagerVModel
    private lateinit var tabVModel: TabLayoutViewModel
    /**
     * Lazy, so the loading view model is created and bound into loadingLayout the first time
     * loadingHelper is read.
     */
    override val loadingHelper: LoadingHelper<LoadingViewModel> by lazy {
        BindingViewHolder.createWithView(viewInterface.binding.loadingLayout, this@BaseTabPageVModel, LoadingViewModel())
    }
    private val headerLayout: ViewGroup
        get() = viewInterface.binding.headerContent
    protected abstract fun addHeader(holder: ViewGroup)
    protected abstract fun getPageVModels(): List<BaseViewModel<*>>
    protected abstract fun getTabVModels(): List<BaseViewModel<*>>
    protected abstract fun getTabIndicatorHeight(): Int
    open fun onVisible() {
        // The super<LoadableHolder> qualifier calls the interface's own show.
        super<LoadableHolder>.show()
    }

    open fun onInvisible() {
        super<LoadableHolder>.hide()
    }

    override val layoutId: Int
        get() = R.layout.include_base_tab_page

    open fun isIndicatorEnabled(): Boolean = true
    open fun isSmoothScroll(): Boolean = true

    open fun initViews() {
        // The pager must come first: initTabLayout reads viewPagerVModel.viewPager, and the
        // lateinit would not be set yet in the other order.
        initViewPager()
        initTabLayout()
    }

    fun initTabLayout() {
        tabVModel = TabLayoutViewModel.Builder(this)
                .setHeight(getDimensionOffset(R.dimen.dp_40))
                .setViewPager(viewPagerVModel.viewPager)
                .setBackgroundColor(getColor(R.color.white))
                .setIndicatorEnabled(isIndicatorEnabled())
                .setSmoothScroll(isSmoothScroll())
                .setIndicatorPadding(getDimensionOffset(R.dimen.dp_4))
                .setIndicatorHeight(getTabIndicatorHeight())
                .setIndicatorColors(intArrayOf(getColor(R.color.color_78c252)))
                .setUnderlineHeight(getDimensionOffset(R.dimen.dp_2))
                .apply {
                    val tabVModels = getTabVModels()
                    // A null or empty list adds no tabs, but the tab layout is still built and
                    // bound.
                    if (!EmptyCollectionFilter.isNullOrEmpty(tabVModels)) {
                        tabVModels.forEach { tab: BaseViewModel<*>? -> addItem(tab) }
                    }
                }.build()
        ViewFactory.bind(viewInterface.binding.tabContent, this, tabVModel)
    }

    fun initViewPager() {
        val viewModels = getPageVModels()
        viewPagerVModel = ViewPagerVModel(viewModels)
        // The limit equals the page count, so with 3 pages a limit of 3 keeps every page alive
        // once created.
        viewPagerVModel.setOffscreenPageLimit(viewModels.size)
        viewPagerVModel.setPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Forwards the selected index to onTabSelected, which does nothing unless
                // overridden.
                onTabSelected(position)
            }
        })
        ViewFactory.bind(viewInterface.binding.pagerBinding, this, viewPagerVModel)
    }

    open fun onTabSelected(position: Int) {}

}
