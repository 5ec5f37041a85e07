package com.common.base.module

import com.alpha.caishencpcaomei.AppSettings
import com.mivezo.utils.util.json.GsonUtils
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit service of type S at getBaseUrl(); calls run on the io scheduler.
 */
abstract class BaseApiModule<S> {

    val api: S by lazy {
        Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))
            .build()
            .create(getServiceClass())
    }

    /** The article and project API unless a module names another host. */
    open fun getBaseUrl(): String = AppSettings.baseUrl()

    abstract fun getServiceClass(): Class<S>
}
