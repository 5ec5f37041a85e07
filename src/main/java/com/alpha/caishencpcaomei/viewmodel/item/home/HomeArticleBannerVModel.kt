/*
 * One page of the home article banner; a click opens WebViewActivity with the banner's title and
 * url.
 */
package com.alpha.caishencpcaomei.viewmodel.item.home

import android.view.View
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.BannerItemBinding
import com.alpha.caishencpcaomei.entity.response.HomeBannerEntity
import com.alpha.caishencpcaomei.view.activity.WebViewActivity
import ui.binding.BindingHost
import app.mvvm.BaseViewModel

class HomeArticleBannerVModel(val banner: HomeBannerEntity) : BaseViewModel<BindingHost<BannerItemBinding>>() {
    override val layoutId: Int
        get() = R.layout.item_home_article_banner_page
    override fun onInitView(view: View?) {
    }
    fun getBannerClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both title and url are asserted non-null, so a banner missing either throws on
                // click.
                WebViewActivity.start(context, banner.title!!, banner.url!!)
            }
        }
    }
}
