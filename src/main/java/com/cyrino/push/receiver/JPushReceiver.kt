/*
 * Receives JPush alias-operation callbacks and passes the returned alias to the PushManager
 * singleton, which completes the waiting alias or tag subscriber.
 */
package com.cyrino.push.receiver

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.cyrino.push.manager.PushManager

class JPushReceiver : JPushMessageReceiver() {

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        PushManager.INSTANCE.notifyAliasResult(jPushMessage.alias)
    }

}
