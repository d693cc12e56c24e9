/*
 * Posts a comic feed reminder notification each time this receiver gets a broadcast. onReceive
 * first lets the Dagger base class inject the preference helper. It then builds an intent for
 * MainActivity that carries a FEED-type PushNotification with the same title and message, wrapped
 * in a PendingIntent. Finally it posts the notification on the comics feed channel.
 */
package com.lantania.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.lantania.R
import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.extensions.color
import com.lantania.model.app.NotificationType
import com.lantania.model.app.PushNotification
import com.lantania.ui.main.MainActivity
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import org.threeten.bp.DayOfWeek
import timber.log.Timber

class FeedReminderReceiver: DaggerBroadcastReceiver() {

    @Inject lateinit var preference: OldPreferenceHelper
    lateinit var notificationManager: NotificationManager

    override fun onReceive(context: Context, intent: Intent?) {
        // The base class performs injection here, so preference is only usable after this call;
        // reading it earlier would throw for an uninitialized lateinit property.
        super.onReceive(context, intent)
        Timber.d("onReceive = ${DayOfWeek.of(intent?.getIntExtra("day",0)?:0)}")

        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = context.getString(R.string.comic_feed)
        val message = preference.feedReminderMessage
        // Truncating the current millis to Int gives a request code that differs between calls, so
        // each reminder gets its own PendingIntent rather than reusing one with the same code.
        val requestCode = System.currentTimeMillis().toInt()
        val launchIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("TYPE", "notification")
            putExtra("message", PushNotification(NotificationType.FEED, title, message))
        }
        // FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this intent's extras.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(context, context.getString(R.string.noti_channel_comics_feed_id))
        builder.setColor(context.color(R.color.quince)).setColorized(true)
        builder.setSmallIcon(R.drawable.noti_small).setContentTitle(title).setContentText(message).setAutoCancel(true).setShowWhen(true)
                .setWhen(System.currentTimeMillis()).setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setContentIntent(pendingIntent)
        val notification = builder.build()
        // The fixed id 1 means a new reminder replaces one that is still shown instead of stacking
        // beside it.
        notificationManager.notify(1, notification)
    }


}
