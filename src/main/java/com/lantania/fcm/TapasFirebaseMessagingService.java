/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications. When the data
 * map is non-empty, its "data" entry is parsed as JSON into a PushNotification, and a parse
 * failure or null result ends handling silently. The parsed object supplies the title and text,
 * and it is also attached to an Intent for MainActivity with a "code" extra of "notification".
 * Tapping the notification therefore opens that activity with the object. A notification payload
 * is only logged.
 */
package com.lantania.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import c.a.Logger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lantania.R;
import com.lantania.data.model.PushNotification;
import com.lantania.ui.main.MainActivity;

public class TapasFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Logger.a("From : %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // If the "data" key is absent, this is null, and Gson returns null for null input, so
            // the check below catches it.
            final String pushNotoData = remoteMessage.getData().get("data");
            Logger.a("Message data payload: %s", remoteMessage.getData());
            final Gson gson = new Gson();
            PushNotification noti;
            try {
                noti = gson.fromJson(pushNotoData, PushNotification.class);
            } catch (JsonParseException e) {
                noti = null;
            }
            if (noti == null) {
                return;
            }

            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            intent.putExtra("code", "notification");
            // The whole parsed object travels in the intent, so MainActivity can read it back
            // under the "message" key.
            intent.putExtra("message", noti);
            // The current time cast to int serves as the request code, so successive messages
            // normally get distinct PendingIntents. Without it, FLAG_UPDATE_CURRENT would
            // overwrite the extras of an earlier notification that is still pending.
            PendingIntent contentIntent = PendingIntent.getActivity(getBaseContext(),
                    (int) System.currentTimeMillis(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The same id is used for the builder and for the channel created below, so on Oreo
            // and later the notification lands in that channel.
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.noti_small)
                    .setContentTitle(noti.getContentTitle())
                    .setContentText(noti.getContentText())
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setWhen(System.currentTimeMillis())
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentIntent(contentIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If the system service is unavailable, the notification is dropped without any log.
            if (notificationManager != null) {
                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Creating a channel whose id already exists is permitted, so doing this on
                    // every message is harmless.
                    NotificationChannel channel = new NotificationChannel(channelId,
                            getString(R.string.default_notification_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }

                // The fixed id 0 makes each new notification replace the one already shown rather
                // than stacking beside it.
                notificationManager.notify(0, notificationBuilder.build());
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // This branch only logs; a message with a notification payload but no data map
            // produces no notification here.
            Logger.a("Message Notification Body: %s", remoteMessage.getNotification().getBody());
        }
    }
}
