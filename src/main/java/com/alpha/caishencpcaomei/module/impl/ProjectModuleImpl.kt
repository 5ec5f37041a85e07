package com.alpha.caishencpcaomei.module.impl

import com.mivezo.http.paging.state.PageStateHolder
import com.mivezo.http.paging.state.PaginationTransformer
import com.mivezo.http.transform.DefaultPaginatedResponseTransformer
import com.mivezo.http.transform.SimpleResponseTransformer
import com.alpha.caishencpcaomei.api.ProjectApi
import com.alpha.caishencpcaomei.entity.response.ProjectEntity
import com.alpha.caishencpcaomei.entity.response.ProjectTreeEntity
import com.common.base.module.BaseApiModule
import com.common.base.module.BaseModule
import io.reactivex.Observable

/**
 * Project categories and the projects of each, from the article/project API.
 */
class ProjectModuleImpl private constructor() : BaseModule<ProjectModuleImpl.ProjectApiModule>() {

    override fun createApiModule(): ProjectApiModule = ProjectApiModule()

    /** The project categories. */
    fun loadProjectTree(): Observable<List<ProjectTreeEntity>> {
        return apiModule
            .fetchProjectTree()
            .compose(SimpleResponseTransformer())
            .map { it.result }
    }

    /** The next page (by the page state) of the projects of category cid. */
    fun loadProjects(cid: Int, iPageHandler: PageStateHolder): Observable<List<ProjectEntity>> {
        return apiModule
            .fetchProjects(iPageHandler.pageState.nextPage, cid)
            .compose(DefaultPaginatedResponseTransformer())
            .map { it.result }
            .compose(PaginationTransformer.createTransformer(iPageHandler))
            .map { it.data }
    }

    class ProjectApiModule : BaseApiModule<ProjectApi>(), ProjectApi {

        override fun fetchProjectTree() = api.fetchProjectTree()

        override fun fetchProjects(page: Int, cid: Int) = api.fetchProjects(page, cid)

        override fun getServiceClass(): Class<ProjectApi> = ProjectApi::class.java
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProjectModuleImpl() }
    }
}
