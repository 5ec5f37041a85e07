/*
 * Fetches an APK response for an app ID by passing the call from the outer module to a nested API
 * module that implements ApkApi against the APK base URL from AppSettings. Callers reach the
 * module through a lazily created singleton.
 */
package com.alpha.caishencpcaomei.module.impl

import com.alpha.caishencpcaomei.AppSettings
import com.alpha.caishencpcaomei.api.ApkApi
import com.common.base.module.BaseApiModule
import com.common.base.module.BaseModule
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class ApkModuleImpl : BaseModule<ApkModuleImpl.ApkApiModule>() {

    /**
     * 创建 ApiModule 实例
     *
     * @return ApiModule 实例
     */
    override fun createApiModule(): ApkApiModule {
        return ApkApiModule()
    }

    /**
     * 获取 APK 响应
     */
    fun getApkResponse(appId: String): Observable<Response<ResponseBody>> {
        // Returns the Retrofit Response with an unparsed ResponseBody, so the subscriber must
        // check the status and read the body.
        return apiModule.getApk(appId)
    }

    /**
     * APK API 模块内部类
     */
    class ApkApiModule : BaseApiModule<ApkApi>(), ApkApi {
        override fun getApk(appId: String): Observable<Response<ResponseBody>> {
            return api.getApk(appId)
        }

        override fun getBaseUrl(): String {
            // Uses the APK host from AppSettings, which is separate from the Mivezo host used by
            // Mivezo369ModuleImpl.
            return AppSettings.apkBaseUrl()
        }

        override fun getServiceClass(): Class<ApkApi> {
            return ApkApi::class.java
        }
    }

    companion object {
        /**
         * 懒加载单例实例
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApkModuleImpl()
        }

        /**
         * With SYNCHRONIZED mode, concurrent first accesses create only one ApkModuleImpl.
         */
        val instance: ApkModuleImpl by lazyInstance
    }
}
