/*
 * Shows a tabbed page of projects. It loads a project tree and turns each entry into a tab title
 * and a matching project-list page, then builds the pager and tab strip once all entries are in.
 * tabViewModels and projectListModels are filled together, so index i of one matches index i of
 * the other, and a selected tab position indexes both. The base class reads these lists through
 * getTabVModels and getPageVModels, so they must be filled before initViewPager and initTabLayout
 * run.
 */
package com.alpha.caishencpcaomei.viewmodel.page

import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.TabPageBinding
import com.alpha.caishencpcaomei.tab.ProjectTreeTab
import com.alpha.caishencpcaomei.module.impl.ProjectModuleImpl
import com.alpha.caishencpcaomei.viewmodel.base.BaseTabPageVModel
import com.mivezo.viewmodel.common.HeaderItemModels
import com.mivezo.viewmodel.common.HeaderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.binding.BindingHost
import com.mivezo.http.error.ErrorHandler
import app.mvvm.BaseViewModel
import app.mvvm.ViewFactory
import lib.common.mvvm.rx.ResponseTransformer
import view.load.LoadController
import lib.common.utils.helper.lazy.LoadHost
import lib.common.utils.helper.lazy.PageLifecycle

class PageProjectTreeVModel : BaseTabPageVModel<BindingHost<TabPageBinding>>(), LoadHost, PageLifecycle {

    private val lazyHelperDelegate: LoadController by lazy {
        LoadController(this)
    }

    /**
     * Appended to in tree order on the io thread while loading, then read on the main thread
     * afterwards.
     */
    private var tabViewModels = ArrayList<ProjectTreeTab>()

    private var projectListModels = ArrayList<PageProjectListVModel>()

    override fun initViews() {
        onInvisible()
    }

    override fun isLazyLoad(): Boolean = false

    override fun getTabIndicatorHeight(): Int {
        return getDimensionOffset(R.dimen.dp_30)
    }

    override fun onInitView(view: View?) {
        viewInterface.binding.root.setBackgroundResource(R.color.color_d7d7d7)
    }

    override fun addHeader(container: ViewGroup) {
        ViewFactory.bind(container, this, buildHeaderViewModel())
    }

    override fun onTabSelected(position: Int) {
        super.onTabSelected(position)
        updateTabSelection(position)
    }

    /**
     * This cast returns the same list object, so the base class sees the pages added during
     * loading.
     */
    override fun getPageVModels(): MutableList<BaseViewModel<*>> = projectListModels as MutableList<BaseViewModel<*>>

    override fun getTabVModels(): MutableList<BaseViewModel<*>> = tabViewModels as MutableList<BaseViewModel<*>>

    override fun onInitialize() {
        loadProjectTree()
    }

    override fun getLazyHelper(): LoadController = lazyHelperDelegate

    private fun loadProjectTree() {
        // Each tree entry is mapped on the io thread. toList then gathers them, so the pager and
        // tab layout are built once, on the main thread, with the full set.
        ProjectModuleImpl.instance.loadProjectTree()
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it }
                .doOnNext { projectTree ->
                    val tabTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Names may carry HTML markup. Below API 24 (N), the older single-argument
                        // fromHtml is used instead.
                        Html.fromHtml(projectTree.name, Html.FROM_HTML_MODE_COMPACT)
                    } else {
                        Html.fromHtml(projectTree.name)
                    }
                    tabViewModels.add(ProjectTreeTab(tabTitle))
                    // The id is asserted non-null, so an entry without an id ends the stream with
                    // an error.
                    projectListModels.add(PageProjectListVModel(projectTree.id!!))
                }
                // collect all entries, then continue as a single emission
                .toList()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    initViewPager()
                    initTabLayout()
                }
                .doFinally { onInvisible() }
                .compose(ResponseTransformer.pageObject(this))
                .subscribe(Functions.emptyConsumer(), ErrorHandler.handle("--getProjectTree--"))
                .addTo(disposables)
    }

    private fun buildHeaderViewModel(): BaseViewModel<*> {
        val builder = HeaderViewModel.Builder()
        builder.setTitle(HeaderItemModels.TitleItemModel(getString(R.string.str_project_title)))
        builder.setShowBack(true)
        return builder.build()
    }

    private fun updateTabSelection(position: Int) {
        // position comes from the tab layout, so it lies within tabViewModels once the tabs are
        // built. The selected tab is highlighted and every other tab is unhighlighted.
        val selectedTab = tabViewModels[position]
        selectedTab.highlight()
        tabViewModels.forEach { item ->
            if (item != selectedTab) {
                item.unhighlight()
            }
        }
    }

}
