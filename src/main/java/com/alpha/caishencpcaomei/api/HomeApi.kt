package com.alpha.caishencpcaomei.api

import com.alpha.caishencpcaomei.entity.response.ArticleEntity
import com.alpha.caishencpcaomei.entity.response.HomeBannerEntity
import com.mivezo.http.entity.HttpPaginationDTO
import com.mivezo.http.entity.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface HomeApi {

    @GET("banner/json")
    fun fetchBanners(): Observable<HttpResponse<List<HomeBannerEntity>>>

    @GET("article/list/{page}/json")
    fun fetchArticles(@Path("page") page: Int): Observable<HttpResponse<HttpPaginationDTO<List<ArticleEntity>>>>
}
