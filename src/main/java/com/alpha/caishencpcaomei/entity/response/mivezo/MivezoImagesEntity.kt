/*
 * One banner image entry, mapping the JSON keys banner_url and down_url to nullable strings.
 */
package com.alpha.caishencpcaomei.entity.response.mivezo

import com.google.gson.annotations.SerializedName

data class MivezoImagesEntity(
    @SerializedName("banner_url")
    var bannerUrl: String? = "",
    @SerializedName("down_url")
    var downUrl: String? = ""
)
