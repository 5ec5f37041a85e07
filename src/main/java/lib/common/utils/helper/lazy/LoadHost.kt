/*
 * Lets a lazily loading host act as a LoadControllerHolder: its loadController is whatever
 * getLazyHelper returns, fetched again on every read.
 */
package lib.common.utils.helper.lazy

import com.mivezo.utils.helper.load.LoadControllerHolder
import view.load.LoadController

/**
 * 懒加载的宿主：loadController 即 getLazyHelper()
 */
interface LoadHost : LoadControllerHolder {
    fun getLazyHelper(): LoadController

    fun isLazyLoad(): Boolean

    override val loadController: LoadController?
        get() = getLazyHelper()
}
