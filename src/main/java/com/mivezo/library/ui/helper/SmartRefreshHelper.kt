/*
 * Registers one shared instance as SmartRefreshLayout's global default initializer, header creator
 * and footer creator, so refresh layouts built after install get a Material header and footer and
 * are passed to the stored RefreshListener for setup. install must run before those layouts are
 * created. setListener is the shortcut that uses this instance for both creators.
 */
package com.mivezo.library.ui.helper

import android.content.Context
import com.mivezo.library.ui.widget.refresh.RefreshListener
import com.refresh.widget.material.footer.MaterialRefreshFooter
import com.refresh.widget.material.header.MaterialRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

class SmartRefreshHelper private constructor() : DefaultRefreshInitializer, DefaultRefreshFooterCreator, DefaultRefreshHeaderCreator {
    private var listener: RefreshListener? = null

    fun setListener(listener: RefreshListener?) {
        install(listener, this, this)
    }

    /**
     * This instance is always registered as the initializer, even when other creators are passed
     * in. A later call replaces the listener and all three defaults.
     */
    fun install(listener: RefreshListener?, headerCreator: DefaultRefreshHeaderCreator, footerCreator: DefaultRefreshFooterCreator) {
        this.listener = listener
        SmartRefreshLayout.setDefaultRefreshInitializer(this)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(footerCreator)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(headerCreator)
    }

    /**
     * With no listener set, layouts are left as they are.
     */
    override fun initialize(context: Context, layout: RefreshLayout) {
        listener?.initialize(layout)
    }

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return MaterialRefreshHeader(context)
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return MaterialRefreshFooter(context)
    }

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SmartRefreshHelper()
        }

        @JvmStatic
        fun getInstance(): SmartRefreshHelper {
            return INSTANCE
        }
    }
}
