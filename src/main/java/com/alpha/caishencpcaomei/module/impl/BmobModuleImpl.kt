package com.alpha.caishencpcaomei.module.impl

import cn.bmob.v3.BmobQuery
import com.alpha.caishencpcaomei.AppSettings
import com.alpha.caishencpcaomei.entity.response.AppConfig
import com.mivezo.log.Logger
import io.reactivex.Observable

/**
 * 应用配置服务模块，负责从 Bmob 后台获取应用配置信息。
 *
 * 使用懒加载单例模式，线程安全。
 */
class BmobModuleImpl private constructor() {

    /**
     * 新建应用配置查询对象
     *
     * @return AppConfig 的 BmobQuery 实例，已按当前应用 ID 设置 'app_id' 条件
     */
    private fun newAppConfigQuery(): BmobQuery<AppConfig> {
        return BmobQuery<AppConfig>().apply {
            // The app ID is read each time a query is built, so only config rows for the current
            // app ID are fetched.
            addWhereEqualTo("app_id", AppSettings.appId())
        }
    }

    /**
     * 获取应用配置的 Observable 对象，并处理响应结果
     *
     * @return 包含 AppConfig 列表的 Observable 对象
     */
    fun getAppConfigObservable(): Observable<List<AppConfig>> {
        // doOnError only logs here, and the error still reaches the subscriber, which must handle
        // it.
        return newAppConfigQuery()
            .findObjectsObservable(AppConfig::class.java)
            .doOnError { error -> Logger.e("getAppConfigObservable:${error.message}") }
    }

    companion object {

        /**
         * 懒加载的单例实例
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BmobModuleImpl()
        }

        /**
         * 获取 BmobModuleImpl 实例的唯一入口点，线程安全。
         *
         * @return BmobModuleImpl 实例
         */
        val instance: BmobModuleImpl
            get() = lazyInstance.value
    }
}
