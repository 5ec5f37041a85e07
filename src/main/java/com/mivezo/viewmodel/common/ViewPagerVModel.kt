/*
 * Loads each page's content only when it is shown. Selecting a page, and the post made after
 * setup, call that page's load controller if its view model holds one.
 */
package com.mivezo.viewmodel.common

import androidx.viewpager.widget.ViewPager
import app.mvvm.BaseViewModel
import com.mivezo.utils.helper.load.LoadControllerHolder

class ViewPagerVModel(viewModels: List<BaseViewModel<*>>) : ViewPagerViewModel(viewModels), ViewPager.OnPageChangeListener {
    /**
     * Always 0, so the first page is the one loaded after setup.
     */
    val selectedPosition: Int = 0
    private fun loadPage(position: Int) {
        val viewModel = getItem<Any>(position)
        if (viewModel is LoadControllerHolder) {
            viewModel.loadController?.load()
        }
    }

    override fun setupViewPager() {
        super.setupViewPager()
        viewPager.addOnPageChangeListener(this)
        // Posted, so the first load runs on a later main-thread pass after setupViewPager returns.
        viewPager.post {
            loadPage(selectedPosition)
            setCurrentPage(selectedPosition, false)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        loadPage(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
