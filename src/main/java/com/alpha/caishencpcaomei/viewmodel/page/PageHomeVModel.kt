package com.alpha.caishencpcaomei.viewmodel.page

import android.view.View
import app.disposable.RxActions
import app.mvvm.BaseViewModel
import com.alpha.caishencpcaomei.decoration.BannerAwareSpacingDecoration
import com.alpha.caishencpcaomei.entity.response.mivezo.MivezoUpdateEntity
import com.alpha.caishencpcaomei.helper.ApkDownloadHelper
import com.alpha.caishencpcaomei.module.impl.ApkModuleImpl
import com.alpha.caishencpcaomei.module.impl.BmobModuleImpl
import com.alpha.caishencpcaomei.module.impl.HomeModuleImpl
import com.alpha.caishencpcaomei.module.impl.Mivezo369ModuleImpl
import com.alpha.caishencpcaomei.view.activity.MaJiaWebViewActivity
import com.alpha.caishencpcaomei.viewmodel.base.PageHFSRecyclerVModel
import com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleBannerVModel
import com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel
import com.alpha.caishencpcaomei.viewmodel.item.home.HomeMivezoBannerVModel
import com.alpha.caishencpcaomei.viewmodel.item.home.ItemHomeBannerVModel
import com.mivezo.ui.binding.RecyclerBinding
import com.mivezo.utils.util.json.GsonUtils
import com.mivezo.viewmodel.common.BannerViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.binding.BindingHost

/**
 * The home page: one banner row at the top, then the articles, paged. On its first load it reads
 * the app config: when that opens the Mivezo content, the banner shows the Mivezo pages and the
 * update check runs; otherwise the banner shows the article banners.
 */
class PageHomeVModel : PageHFSRecyclerVModel<BindingHost<RecyclerBinding>>() {

    override fun onInitView(view: View?) {
        recyclerView.addItemDecoration(BannerAwareSpacingDecoration())
    }

    override fun onInitialize() {
        loadConfig()
        super.onInitialize()
    }

    override fun loadPage() {
        loadRows(HomeModuleImpl.instance.getArticles(this)) { HomeArticleItemVModel(it) }
    }

    /**
     * The config rows of this app; no open row (or a failed request) leaves the article banners.
     */
    private fun loadConfig() {
        BmobModuleImpl.instance.getAppConfigObservable()
            .subscribeOn(Schedulers.io())
            .map { rows -> rows.filter { it.isOpenMivezo == "1" }.take(1) }
            .onErrorReturnItem(emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { open ->
                if (open.isEmpty()) {
                    showBanner(HomeModuleImpl.instance.getBanners().map { list -> list.map { HomeArticleBannerVModel(it) } })
                } else {
                    val appId = open[0].appId
                    showBanner(Mivezo369ModuleImpl.instance.getMivezoBanner(appId).map { banner ->
                        banner.images.orEmpty().map { HomeMivezoBannerVModel(it) }
                    })
                    checkUpdate(appId)
                }
            }
            .addTo(disposables)
    }

    /**
     * Puts one banner row over the given pages at the top of the list.
     */
    private fun showBanner(pages: Observable<List<BaseViewModel<*>>>) {
        pages.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                val row = ItemHomeBannerVModel(BannerViewModel.Builder(this).addItems(items).build())
                stateHolder.removeAll { it is ItemHomeBannerVModel }
                stateHolder.add(0, row)
                updateEmptyState()
            }, RxActions.errorConsumer("--home banner--"))
            .addTo(disposables)
    }

    /**
     * The update info: a new version is downloaded; otherwise a wap page may be shown.
     */
    private fun checkUpdate(appId: String) {
        ApkModuleImpl.instance.getApkResponse(appId)
            .subscribeOn(Schedulers.io())
            .map { GsonUtils.fromJson(it.body()!!.string(), MivezoUpdateEntity::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update ->
                if (update.isUpdate == "1") {
                    ApkDownloadHelper.downloadApk(update.updateUrl.orEmpty())
                } else if (update.isWap == "1") {
                    MaJiaWebViewActivity.start(context, update.wapUrl.orEmpty())
                }
            }, RxActions.errorConsumer("--update--"))
            .addTo(disposables)
    }
}
