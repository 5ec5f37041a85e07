package com.alpha.caishencpcaomei.view.activity

import app.mvvm.BaseActivity
import app.mvvm.BaseViewModel
import app.ui.binding.ReuseViewPagerBinding
import com.alpha.caishencpcaomei.viewmodel.page.PageHomeVModel
import com.alpha.caishencpcaomei.viewmodel.page.PageProjectTreeVModel
import com.mivezo.viewmodel.common.ViewPagerVModel

/**
 * The launcher: the home page and the project page as the pages of a pager, each loaded when it is
 * first selected.
 */
class MainActivity : BaseActivity<ReuseViewPagerBinding, ViewPagerVModel>() {

    override fun createViewModel(): ViewPagerVModel =
        ViewPagerVModel(listOf<BaseViewModel<*>>(PageHomeVModel(), PageProjectTreeVModel()))

    override fun onViewModelAttached(viewModel: ViewPagerVModel) {
    }
}
