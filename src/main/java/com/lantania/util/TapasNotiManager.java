/*
 * Turns a push payload into a system notification. notifyServerMessage parses the JSON held under
 * the "data" key into a PushNotification, wraps it in an intent that opens MainActivity, and posts
 * the notification with the default notification sound. The manager and sound URI are looked up
 * once in the constructor and reused for every message.
 */
package com.lantania.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.lantania.R;
import com.lantania.data.model.PushNotification;
import com.lantania.ui.main.MainActivity;

import javax.inject.Inject;

public class TapasNotiManager {

  private final Context context;
  private NotificationManager manager;
  private Uri soundUri;

  @Inject public TapasNotiManager(Context context) {
    this.context = context;
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
  }

  public void notifyServerMessage(int notiId, Bundle data) {
    Gson gson = new Gson();
    // The bundle must carry a JSON string under "data", because the title and text shown below are
    // read from the parsed message.
    PushNotification message = gson.fromJson(data.getString("data"), PushNotification.class);

    Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
    intent.putExtra("code", "notification");
    intent.putExtra("message", message);
    // With CLEAR_TOP and SINGLE_TOP, a MainActivity already on top receives this intent instead of
    // a new instance being created.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

    // Using the current time as the request code usually gives each call its own PendingIntent, so
    // FLAG_UPDATE_CURRENT does not overwrite the message extra of an earlier notification.
    PendingIntent pIntent = PendingIntent.getActivity(context,
        (int) System.currentTimeMillis(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context).setSmallIcon(
        R.drawable.noti_small).setContentTitle(message.getContentTitle()).setContentText(message
        .getContentText()).setAutoCancel(true).setShowWhen(true).setWhen(System.currentTimeMillis())
        .setSound(soundUri).setContentIntent(pIntent);

    // Posting again with the same notiId replaces the notification already shown under that id.
    manager.notify(notiId, nBuilder.build());
  }
}
