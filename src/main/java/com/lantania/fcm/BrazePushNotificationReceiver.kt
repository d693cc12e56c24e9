/*
 * Handles Braze notification-opened broadcasts by tagging the notification's deep link with
 * entry_path=notification, then handing the intent to Braze for routing. Intents with other
 * actions are only logged.
 */
package com.lantania.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.log.AppLogger
import com.braze.push.BrazeNotificationUtils
import com.lantania.extensions.putQueryParams

class BrazePushNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        AppLogger.logDebug("Received intent with action = ${intent?.action}", emptyArray())
        if (intent != null && intent.action == "com.braze.push.intent.NOTIFICATION_OPENED") {
            // Without a uri extra, the intent is routed unchanged.
            intent.getStringExtra("uri")?.let {
                val uri = Uri.parse(it).putQueryParams(
                    Pair("entry_path", "notification")
                ).toString()
                // Written back into the same intent so Braze routes with the tagged link.
                intent.putExtra("uri", uri)
            }
            context?.let {
                BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(it, intent)
            }
        }
    }
}
