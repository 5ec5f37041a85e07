package com.alpha.caishencpcaomei

import android.content.pm.ApplicationInfo
import app.core.BaseApplication
import com.alpha.caishencpcaomei.helper.PushHelper
import com.alpha.caishencpcaomei.view.activity.MainActivity
import com.cyrino.push.manager.PushManager

/**
 * The application: the framework's components, then push messages.
 */
class AppContext : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        app = this
        val debug = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        PushManager.INSTANCE.init(this, debug)
        PushManager.INSTANCE.setActivityClass(MainActivity::class.java)
        PushHelper.instance.register()
    }

    companion object {
        private lateinit var app: AppContext

        @JvmStatic
        fun getInstance(): AppContext = app
    }
}
