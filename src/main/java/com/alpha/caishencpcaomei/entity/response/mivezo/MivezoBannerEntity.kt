/*
 * Holds a banner response parsed by Gson: an active flag, app id, download link and a list of
 * nested image entries.
 */
package com.alpha.caishencpcaomei.entity.response.mivezo

import com.google.gson.annotations.SerializedName

data class MivezoBannerEntity(
    @SerializedName("active")
    var active: Boolean? = false,
    @SerializedName("appid")
    var appid: String? = "",
    @SerializedName("download_link")
    var downloadLink: String? = "",
    @SerializedName("images")
    var images: List<MivezoImagesEntity>? = emptyList()
)
