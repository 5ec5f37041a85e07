package com.alpha.caishencpcaomei.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.stack.ActivityStack
import com.cyrino.push.entity.PushEntity
import com.cyrino.push.manager.PushManager
import com.mivezo.log.Logger

/**
 * Receives a tapped push notification (PushNotifier puts its PushEntity under "data") and opens
 * the launcher activity afresh.
 */
class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val entity = intent.getParcelableExtra<PushEntity>("data")
        Logger.d("NotificationReceiver:" + entity?.title)
        ActivityStack.finishAll()
        PushManager.INSTANCE.openActivity()
    }
}
