package com.alpha.caishencpcaomei.viewmodel.page

import android.view.View
import com.alpha.caishencpcaomei.decoration.FirstItemSpacingDecoration
import com.alpha.caishencpcaomei.module.impl.ProjectModuleImpl
import com.alpha.caishencpcaomei.viewmodel.base.PageHFSRecyclerVModel
import com.alpha.caishencpcaomei.viewmodel.item.home.ProjectItemVModel
import com.mivezo.ui.binding.RecyclerBinding
import ui.binding.BindingHost

/**
 * The projects of one category (id), paged, loaded when its tab is first selected.
 */
class PageProjectListVModel(private val id: Int) : PageHFSRecyclerVModel<BindingHost<RecyclerBinding>>() {

    override fun onInitView(view: View?) {
        recyclerView.addItemDecoration(FirstItemSpacingDecoration())
    }

    override fun loadPage() {
        loadRows(ProjectModuleImpl.instance.loadProjects(id, this)) { ProjectItemVModel(it) }
    }
}
