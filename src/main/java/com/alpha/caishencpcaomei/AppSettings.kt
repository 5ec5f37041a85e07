package com.alpha.caishencpcaomei

import app.core.BaseApplication

/**
 * App settings, read from the strings shipped in res/values/config.xml.
 */
object AppSettings {

    private fun setting(id: Int): String = BaseApplication.getAppContext().getString(id)

    fun appId(): String = setting(R.string.config_app_id)

    /** Base URL of the article and project API. */
    fun baseUrl(): String = setting(R.string.config_base_url)

    fun mivezoBaseUrl(): String = setting(R.string.config_mivezo_base_url)

    fun apkBaseUrl(): String = setting(R.string.config_apk_base_url)
}
