package com.alpha.caishencpcaomei.module.impl

import com.alpha.caishencpcaomei.AppSettings
import com.alpha.caishencpcaomei.api.MajiaApi
import com.alpha.caishencpcaomei.entity.response.mivezo.MivezoBannerEntity
import com.alpha.caishencpcaomei.transform.ApiResult
import com.alpha.caishencpcaomei.transform.ResultTransformer
import com.common.base.module.BaseApiModule
import com.common.base.module.BaseModule
import io.reactivex.Observable

/**
 * MiveZo369模块，负责获取MaJia369广告位信息
 */
class Mivezo369ModuleImpl private constructor() : BaseModule<Mivezo369ModuleImpl.MivezoApiModule>() {
    /**
     * 创建 ApiModule 实例
     *
     * @return ApiModule 实例
     */
    override fun createApiModule(): MivezoApiModule = MivezoApiModule()

    /**
     * 获取MaJia广告位信息
     * @param mivezoAppId MiveZo 应用 ID
     * @return MaJia广告位信息
     */
    fun getMivezoBanner(mivezoAppId: String): Observable<MivezoBannerEntity> {
        // This endpoint returns ApiResult rather than HttpResponse, so it goes through
        // ResultTransformer before its result is taken.
        return apiModule                                                                    // ApiModule 实例
            .fetchBanner(mivezoAppId = mivezoAppId)                                           // 获取MaJia广告位信息
            .compose(ResultTransformer())                                                   // 处理MaJia广告位信息
            .map { it.result }                                                              // 提取MaJia广告位信息
    }

    /**
     * MiveZo API
     */
    class MivezoApiModule : BaseApiModule<MajiaApi>(), MajiaApi {

        override fun fetchBanner(mivezoAppId: String): Observable<ApiResult<MivezoBannerEntity>> =
            api.fetchBanner(mivezoAppId)

        /**
         * Sends requests to the Mivezo host, which is separate from the APK host and the
         * BaseApiModule default.
         */
        override fun getBaseUrl(): String = AppSettings.mivezoBaseUrl()

        override fun getServiceClass(): Class<MajiaApi> = MajiaApi::class.java
    }

    companion object {
        /**
         * CyriNo 模块的单例实例
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The private constructor leaves this synchronized lazy holder as the only way to get
            // an instance, so every caller shares one API module.
            Mivezo369ModuleImpl()
        }

        /**
         * 获取 CyriNo 模块的单例实例
         *
         * @return Mivezo369ModuleImpl 实例
         */
        val instance by lazyInstance
    }
}
