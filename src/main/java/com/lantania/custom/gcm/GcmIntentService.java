/*
 * Turns an incoming cloud message into a status-bar notification. onHandleIntent runs on the
 * IntentService worker thread and parses the JSON in the "data" extra into a PushNotification. It
 * passes the result to sendNotification, which shows it only for the daily-feed type when the
 * preference allows. Tapping the notification opens NotificationReceiveActivity_ with the parsed
 * object attached.
 */
package com.lantania.custom.gcm;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lantania.R;
import com.lantania.custom.Logger;
import com.lantania.custom.model.PushNotification;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.view.notification.NotificationReceiveActivity_;

public class GcmIntentService extends IntentService {

    /**
     * Every notification is posted with this same id, so a new one replaces whichever is still
     * showing instead of stacking.
     */
    private static int NOTIFICATION_ID = 0;

    NotificationManager mNotificationManager;

    public GcmIntentService() {
        super("GcmIntentService");
    }

    private void sendNotification(PushNotification notification) {

        if (notification == null) return;

        mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        SharedPreference_ pref = new SharedPreference_(getBaseContext());

        boolean canSend = false;
        // Only the "DAILY_FEED" type can be shown, and only when the preference call returns true;
        // any other or null type leaves canSend false and nothing is posted.
        if ("DAILY_FEED".equals(notification.getType()) && pref.dailyFeedPushNotification().a(true)) {
            canSend = true;
        }

        if (canSend) {
            Intent intent = new Intent(this, NotificationReceiveActivity_.class);
            intent.putExtra("pushNotification", notification);

            // The request code comes from the clock, truncated to int, so each call normally gets
            // its own PendingIntent; with an equal code, FLAG_UPDATE_CURRENT would overwrite the
            // earlier one's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    (int) System.currentTimeMillis(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this)
                            .setAutoCancel(true)
                            .setSmallIcon(R.drawable.lantania_logo_date)
                            .setTicker(notification.getTickerMsg())
                            .setContentTitle(notification.getContentTitle())
                            .setContentText(notification.getContentText())
                            .setContentIntent(pendingIntent);

            Notification notifyBuilder = mBuilder.build();
            // Vibration is added to the built notification's defaults after build, without
            // clearing any other default flags.
            notifyBuilder.defaults |= Notification.DEFAULT_VIBRATE;

            mNotificationManager.notify(NOTIFICATION_ID, notifyBuilder);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);
        if (!extras.isEmpty()) {
            if ("gcm".equals(messageType)) {
                Logger.d("Received: " + extras.toString());

                Gson gson = new Gson();
                String payloads = extras.getString("data");
                try {
                    // Gson returns null for a missing "data" extra, and sendNotification ignores a
                    // null.
                    PushNotification pn = gson.fromJson(payloads, PushNotification.class);
                    sendNotification(pn);
                } catch (JsonSyntaxException e) {
                    // malformed payload: no notification is shown
                }
            }
        }
        // Runs after the parse attempt, whether or not a notification was shown.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

}
