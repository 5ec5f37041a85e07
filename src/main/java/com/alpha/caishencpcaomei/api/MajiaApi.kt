package com.alpha.caishencpcaomei.api

import com.alpha.caishencpcaomei.entity.response.mivezo.MivezoBannerEntity
import com.alpha.caishencpcaomei.transform.ApiResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MajiaApi {

    @GET("mivezo/banner")
    fun fetchBanner(@Query("app_id") mivezoAppId: String): Observable<ApiResult<MivezoBannerEntity>>
}
