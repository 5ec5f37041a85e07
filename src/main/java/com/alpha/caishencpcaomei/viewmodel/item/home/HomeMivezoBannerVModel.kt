/*
 * One page of the home banner whose click opens MaJiaWebViewActivity with the banner's downUrl.
 * The url is asserted non-null, so an entry without it throws when clicked, and no title is passed
 * along.
 */
package com.alpha.caishencpcaomei.viewmodel.item.home

import android.view.View
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.databinding.IndicatorBinding
import com.alpha.caishencpcaomei.entity.response.mivezo.MivezoImagesEntity
import com.alpha.caishencpcaomei.view.activity.MaJiaWebViewActivity
import ui.binding.BindingHost
import app.mvvm.BaseViewModel

class HomeMivezoBannerVModel(val banner: MivezoImagesEntity) : BaseViewModel<BindingHost<IndicatorBinding>>() {
    override val layoutId: Int
        get() = R.layout.item_home_mivezo_banner_page
    override fun onInitView(view: View?) {
    }
    fun getBannerClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                MaJiaWebViewActivity.start(context, banner.downUrl!!)
            }
        }
    }
}
