/*
 * A singleton that connects the JPush SDK to the app. init stores a weak context and starts the
 * SDK, and the later calls reach the context through it. Callers get messages and alias results
 * from Observables whose emitters are stored when someone subscribes, and each new subscription
 * replaces the stored emitter. init must run before openActivity or setAlias, because
 * contextReference is lateinit and throws if it was never set.
 */
package com.cyrino.push.manager

import android.app.Activity
import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface

import com.mivezo.utils.util.StringUtils
import com.cyrino.push.entity.PushEntity

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.lang.ref.WeakReference

import push.notify.PushNotifier

class PushManager private constructor() {

    /**
     * Held weakly so the singleton does not keep the context alive; get() can return null, and
     * then calls that use it do nothing or pass null.
     */
    private lateinit var contextReference: WeakReference<Context>
    private var messageEmitter: ObservableEmitter<PushEntity>? = null
    private var aliasEmitter: ObservableEmitter<Boolean>? = null
    private var tagEmitter: ObservableEmitter<Boolean>? = null

    private var activityClass: Class<*>? = null

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the first access from any thread creates the
         * only instance.
         */
        val INSTANCE by lazy {
            PushManager()
        }
    }

    fun init(context: Context, debug: Boolean) {
        contextReference = WeakReference(context)
        JPushInterface.setDebugMode(debug)
        JPushInterface.init(context)
    }

    fun openActivity() {
        if (activityClass == null) return
        contextReference.get()?.startActivity(Intent(contextReference.get(), activityClass).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    fun setActivityClass(classz: Class<out Activity>) {
        activityClass = classz
    }

    fun setAlias(id: String): Observable<Boolean> {
        // The lambda runs only when the caller subscribes, so aliasEmitter is set then; a result
        // that arrives earlier goes to whichever emitter was stored before, or nowhere.
        val observable = Observable.create<Boolean>(
            {
                this.aliasEmitter = it
            })

        JPushInterface.setAlias(contextReference.get(), 1, id)
        return observable
    }

    fun observeMessages(): Observable<PushEntity> = Observable.create<PushEntity>(
        {
            this.messageEmitter = it
        })

    /**
     * isDisposed != false is true both when no emitter was ever stored (null) and when the
     * subscriber has disposed, so either case shows a notification.
     */
    fun dispatchMessage(context: Context, pushMessage: PushEntity) {

        // no live subscriber: fall back to a notification
        if (messageEmitter?.isDisposed != false) {
            PushNotifier.show(context, entity = pushMessage)
        }
        else {
            messageEmitter?.onNext(pushMessage)
        }
    }

    /**
     * A null or empty alias sends the result to tagEmitter instead of aliasEmitter; onComplete
     * ends that subscriber's stream, so later results need a new subscription.
     */
    fun notifyAliasResult(alias: String?) {
        if (StringUtils.isNotEmpty(alias)) {
            aliasEmitter?.onNext(true)
            aliasEmitter?.onComplete()
        } else {
            tagEmitter?.onNext(true)
            tagEmitter?.onComplete()
        }
    }
}
