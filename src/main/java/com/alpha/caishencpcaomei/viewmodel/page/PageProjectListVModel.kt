package com.alpha.caishencpcaomei.viewmodel.page

import android.view.View
import com.alpha.caishencpcaomei.decoration.FirstItemSpacingDecoration
import com.alpha.caishencpcaomei.module.impl.ProjectModuleImpl
import com.alpha.caishencpcaomei.viewmodel.base.PageHFSRecyclerVModel
import com.alpha.caishencpcaomei.viewmodel.item.home.ProjectItemVModel
import com.mivezo.ui.binding.RecyclerBinding
import lib.common.utils.helper.lazy.LoadHost
import lib.common.utils.helper.lazy.PageLifecycle
import ui.binding.BindingHost
import view.load.LoadController

/**
 * The projects of one category (id), paged, loaded when its tab is first selected.
 */
class PageProjectListVModel(private val id: Int) : PageHFSRecyclerVModel<BindingHost<RecyclerBinding>>(), LoadHost, PageLifecycle {

    private val lazyHelperDelegate: LoadController by lazy { LoadController(this) }

    override fun getLazyHelper(): LoadController = lazyHelperDelegate

    override fun isLazyLoad(): Boolean = true

    override fun onInitView(view: View?) {
        recyclerView.addItemDecoration(FirstItemSpacingDecoration())
    }

    override fun onInitialize() {
        loadPage()
    }

    override fun loadPage() {
        loadRows(ProjectModuleImpl.instance.loadProjects(id, this)) { ProjectItemVModel(it) }
    }
}
