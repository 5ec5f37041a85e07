/*
 * Maps an update-check response for Gson; isUpdate and isWap arrive as strings rather than
 * booleans.
 */
package com.alpha.caishencpcaomei.entity.response.mivezo

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep these defaults, but an explicit JSON null still becomes null.
 */
data class MivezoUpdateEntity(
    @SerializedName("code")
    var code: Int? = 0,
    @SerializedName("is_update")
    var isUpdate: String? = "",
    @SerializedName("is_wap")
    var isWap: String? = "",
    @SerializedName("msg")
    var msg: String? = "",
    @SerializedName("update_url")
    var updateUrl: String? = "",
    @SerializedName("wap_url")
    var wapUrl: String? = ""
)
