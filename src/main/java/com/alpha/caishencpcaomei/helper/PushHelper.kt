/*
 * Registers the device for push under a stored alias and shows a notification for every message
 * received. register sets the alias on PushManager. Only after that succeeds, on the main thread,
 * does observePush subscribe to incoming messages. Each message is handed to the shared
 * PushEntityConsumer, which posts it through PushNotifier. The alias is created and saved on first
 * use, and the helper is a lazily built singleton.
 */
package com.alpha.caishencpcaomei.helper

import app.core.AppPrefs
import app.disposable.RxActions
import push.notify.PushNotifier
import com.alpha.caishencpcaomei.AppContext
import com.mivezo.log.Logger
import com.mivezo.utils.util.StringUtils
import com.cyrino.push.entity.PushEntity
import com.cyrino.push.manager.PushManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import kotlin.LazyThreadSafetyMode

/**
 * 自定义推送相关业务逻辑辅助类：单例模式
 */
class PushHelper {

    // 注册推送别名，成功后监听推送消息
    fun register() {
        // 为推送注册别名
        registerAlias(alias)
    }

    // 为推送注册别名
    private fun registerAlias(alias: String) {
        // Message observation starts only inside doOnNext, after the alias is set. Errors go to
        // the tagged error consumer, so a failure ends that stream without throwing.
        PushManager.INSTANCE
            .setAlias(alias)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Logger.e("别名设置成功")
                observePush()
            }
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--registerAlias--"))
    }

    // 读取保存的别名，没有则随机创建并保存
    private val alias: String
        get() {
            // On first use a random value from 0 to 99 is saved, so later calls return the same
            // alias.
            var value = AppPrefs.getPreference("key_alias")
            if (StringUtils.isAnyEmpty(value)) {
                value = (Math.random() * 100).toInt().toString()
                AppPrefs.putPreference("key_alias", value)
            }
            return value
        }

    // 处理推送的消息体
    private fun observePush() {
        PushManager.INSTANCE
            .observeMessages()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(PushEntityConsumer.instance)
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--observablePush--"))
    }

    // 推送实体：展示推送通知
    private class PushEntityConsumer : Consumer<PushEntity> {
        @Throws(Exception::class)
        override fun accept(entity: PushEntity) {
            Logger.e("PushReceiver:observablePush:" + entity.message)
            val context = AppContext.getInstance()
            PushNotifier.show(context, entity = entity)
        }

        companion object {
            val instance = PushEntityConsumer()
        }
    }

    companion object {
        // 单例，首次使用时同步创建
        private val INSTANCE: PushHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushHelper() }

        // 获取单例
        val instance: PushHelper
            get() = INSTANCE
    }
}
