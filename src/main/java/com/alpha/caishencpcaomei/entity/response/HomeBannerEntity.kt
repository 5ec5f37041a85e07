package com.alpha.caishencpcaomei.entity.response

/**
 * One page of the home banner.
 */
data class HomeBannerEntity(
    var title: String? = null,
    var url: String? = null,
    var imagePath: String = ""
)
