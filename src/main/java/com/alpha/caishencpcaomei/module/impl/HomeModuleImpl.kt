package com.alpha.caishencpcaomei.module.impl

import com.alpha.caishencpcaomei.api.HomeApi
import com.alpha.caishencpcaomei.entity.response.ArticleEntity
import com.alpha.caishencpcaomei.entity.response.HomeBannerEntity
import com.common.base.module.BaseApiModule
import com.common.base.module.BaseModule
import com.mivezo.http.paging.state.PageStateHolder
import com.mivezo.http.paging.state.PaginationTransformer
import com.mivezo.http.transform.DefaultPaginatedResponseTransformer
import com.mivezo.http.transform.SimpleResponseTransformer
import com.mivezo.http.entity.HttpPaginationDTO
import com.mivezo.http.entity.HttpResponse
import io.reactivex.Observable

/**
 * Unlike the APK and Mivezo API modules, HomeApiModule overrides no base URL, so it uses whatever
 * BaseApiModule supplies.
 */
class HomeModuleImpl private constructor() : BaseModule<HomeModuleImpl.HomeApiModule>() {
    /**
     * 创建 ApiModule 实例
     *
     * @return ApiModule 实例
     */
    override fun createApiModule(): HomeApiModule = HomeApiModule()

    /**
     * 获取文章列表
     * @param iPageHandler 页码处理器
     * @return 文章列表的观察对象
     */
    fun getArticles(iPageHandler: PageStateHolder): Observable<List<ArticleEntity>> {
        // The page number is read when getArticles is called, not at subscription, so
        // resubscribing to the returned Observable requests the same page again. Update the page
        // state before calling again.
        return apiModule                                                                    // ApiModule 实例
            .fetchArticles(page = iPageHandler.pageState.nextPage)                          // 获取文章列表
            .compose(DefaultPaginatedResponseTransformer())                                 // 处理文章数据
            .map { it.result }                                                              // 提取分页数据
            .compose(PaginationTransformer.createTransformer(iPageHandler))                 // 处理分页数据
            .map { it.data }                                                                // 提取文章列表
    }

    /**
     * 获取轮播图列表
     * @return 轮播图列表的观察对象
     */
    fun getBanners(): Observable<List<HomeBannerEntity>> {
        // Banners are not paged, so only the response wrapper is unpacked.
        return apiModule                                                                    // ApiModule 实例
            .fetchBanners()                                                                 // 获取轮播图列表
            .compose(SimpleResponseTransformer())                                           // 处理轮播图数据
            .map { it.result }                                                              // 提取轮播图列表
    }

    /**
     * 首页 ApiModule 实例
     */
    class HomeApiModule : BaseApiModule<HomeApi>(), HomeApi {
        /**
         * 获取首页轮播图列表
         *
         * @return 轮播图列表的观察对象
         */
        override fun fetchBanners(): Observable<HttpResponse<List<HomeBannerEntity>>> = api.fetchBanners()

        /**
         * 获取指定页的文章列表
         */
        override fun fetchArticles(page: Int): Observable<HttpResponse<HttpPaginationDTO<List<ArticleEntity>>>> =
            api.fetchArticles(page)

        /**
         * 获取服务类
         *
         * @return 服务类 Class
         */
        override fun getServiceClass(): Class<HomeApi> = HomeApi::class.java
    }

    companion object {
        /**
         * 首页逻辑处理的单例实例
         *
         * 特性：用于处理首页相关功能的逻辑处理
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeModuleImpl()
        }

        /**
         * 获取首页逻辑处理的单例实例
         *
         * @return HomeModuleImpl 实例
         */
        val instance by lazyInstance
    }
}
