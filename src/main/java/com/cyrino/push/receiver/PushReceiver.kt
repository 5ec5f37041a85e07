/*
 * A broadcast receiver that handles two JPush actions. A tapped notification calls
 * ActivityStack.finishAll and then opens the activity registered with PushManager. A custom
 * message's text is wrapped in a PushEntity as its title and handed to dispatchMessage.
 */
package com.cyrino.push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.stack.ActivityStack

import cn.jpush.android.api.JPushInterface

import com.cyrino.push.entity.PushEntity
import com.cyrino.push.manager.PushManager

open class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val extras = intent.extras

        val action = intent.action
        if (JPushInterface.ACTION_NOTIFICATION_OPENED == action) {
            ActivityStack.finishAll()
            PushManager.INSTANCE.openActivity()
        }

        if (JPushInterface.ACTION_MESSAGE_RECEIVED == action) {
            // extras can be null, and then the title is null.
            val pushMessage = extras?.getString(JPushInterface.EXTRA_MESSAGE)
            PushManager.INSTANCE.dispatchMessage(context, PushEntity(title = pushMessage))
        }
    }
}
