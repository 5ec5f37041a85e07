package com.alpha.caishencpcaomei.api

import com.alpha.caishencpcaomei.entity.response.ProjectEntity
import com.alpha.caishencpcaomei.entity.response.ProjectTreeEntity
import com.mivezo.http.entity.HttpPaginationDTO
import com.mivezo.http.entity.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProjectApi {

    @GET("project/tree/json")
    fun fetchProjectTree(): Observable<HttpResponse<List<ProjectTreeEntity>>>

    @GET("project/list/{page}/json")
    fun fetchProjects(@Path("page") page: Int, @Query("cid") cid: Int): Observable<HttpResponse<HttpPaginationDTO<List<ProjectEntity>>>>
}
