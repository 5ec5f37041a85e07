package com.alpha.caishencpcaomei.api

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApkApi {

    /** The update info (MivezoUpdateEntity as JSON). */
    @GET("apk/update")
    fun getApk(@Query("app_id") appId: String): Observable<Response<ResponseBody>>
}
