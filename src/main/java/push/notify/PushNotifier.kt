/*
 * Posts a notification for a push entity whose tap sends a broadcast to a receiver class inside
 * the app. On Android O and later, show first makes sure a low-importance channel exists. It then
 * builds the notification with the entity title, lights, vibration, the default sound and the app
 * color. Finally it attaches the broadcast PendingIntent built by buildContentIntent.
 */
package push.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.lib.stack.util.ResourceUtils
import com.mivezo.utils.util.StringUtils
import com.cyrino.push.entity.PushEntity
import push.R

class PushNotifier {

    companion object {
        private const val APP_ROOT_PATH = "com.alpha.caishencpcaomei"
        private const val RECEIVER = ".receiver.NotificationReceiver"

        private val iconRes: Int
            private get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                R.drawable.ic_launcher
            } else {
                R.drawable.ic_launcher
            }

        // Broadcast to the app's notification receiver carrying the push entity
        private fun buildContentIntent(context: Context, dataKey: String, entity: PushEntity): PendingIntent {
            if (APP_ROOT_PATH.isEmpty()) {
                throw IllegalStateException("Please configure the NotificationHelper.APP_ROOT_PATH!!!")
            }
            val intent = Intent()
            // The package comes from the running context, while the class name comes from
            // APP_ROOT_PATH + RECEIVER, so the receiver class has to exist under that path. The
            // explicit component sends the broadcast to that receiver alone.
            intent.setComponent(ComponentName(context.getPackageName(), APP_ROOT_PATH + RECEIVER))
            // The receiver has to read the entity with the same dataKey, which defaults to "data".
            intent.putExtra(dataKey, entity)
            // The request code is always 0 with FLAG_UPDATE_CURRENT. Each call therefore updates
            // the extras of one shared PendingIntent. FLAG_IMMUTABLE is required from Android 12.
            return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        fun show(context: Context, dataKey: String = "data", entity: PushEntity) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id is the package name, the same id given to the builder. Creating a
                // channel that already exists does not add a second one. From O onward the
                // channel's low importance, not the builder's defaults, lights or sound, decides
                // how the notification alerts.
                manager.createNotificationChannel(NotificationChannel(context.getPackageName(), "channel", NotificationManager.IMPORTANCE_LOW))
            }
            val builder = NotificationCompat.Builder(context, context.getPackageName())
            builder.setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
            builder.setContentTitle(StringUtils.safeString(entity.title))
            builder.setWhen(System.currentTimeMillis())
            // The light is on for 300 ms and off for 1000 ms.
            builder.setLights(Color.RED, 300, 1000)
            builder.setAutoCancel(true)
            builder.setSmallIcon(iconRes)
            builder.setContentIntent(buildContentIntent(context, dataKey, entity))
            builder.setChannelId(context.getPackageName())
            builder.setColor(ResourceUtils.getColor(R.color.colorPrimary))
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            // Every call posts with the same tag and id, so a new push replaces the previous
            // notification instead of adding another.
            manager.notify(context.getPackageName(), R.string.app_name, builder.build())
        }
    }
}
