/*
 * Receives Firebase messages and new push tokens. Braze messages go to Braze. Other messages with
 * a data payload have their "data" entry decoded as a PushNotification, get scheme landing URLs
 * converted, and are shown on the default channel. Any exception while handling a message is
 * logged to Crashlytics, and new tokens are saved in the background.
 */
package com.lantania.fcm

import android.util.Log
import app.log.AppLogger
import app.log.CrashlyticsLogger
import app.notification.push.NotificationHelper
import app.notification.push.AppNotificationChannel
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lantania.extensions.convertSchemeToUrl
import com.lantania.notification.PushNotification
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import messaging.TapasMessagingServiceBase
import push.PushRepository
import serialization.AppServiceLocator

@AndroidEntryPoint
class TapasMessagingService : TapasMessagingServiceBase() {

    @Inject
    lateinit var pushRepository: PushRepository

    @Inject
    lateinit var notificationManager: NotificationHelper

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            AppLogger.logDebug("onMessageReceived(FROM: ${message.from}) = ${message.data}", emptyArray())
            when {
                // Checked first, so when Braze handles the message nothing else is done.
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message) -> Unit

                message.data.isNotEmpty() -> {
                    message.data["data"]?.let { tapasMessage ->
                        AppServiceLocator.json().decodeFromString<PushNotification>(tapasMessage)?.run {
                            // Only scheme notifications get a converted landingUrl; all others are
                            // shown as decoded.
                            if (isSchemeNotification)
                                copy(landingUrl = landingUrl?.let { convertSchemeToUrl(it) })
                            else
                                this
                        }?.let {
                            notificationManager.showNotification(
                                AppNotificationChannel.DEFAULT,
                                it
                            )
                        }
                    }
                }

                else -> return
            }
        } catch (e: Exception) {
            CrashlyticsLogger.prepare()
            CrashlyticsLogger.log(Log.ERROR, e, null)
        }
    }

    override fun onNewToken(token: String) {
        // Launched in GlobalScope, so the save is not tied to the service's lifetime; first()
        // collects a single emission.
        GlobalScope.launch {
            pushRepository.savePushToken(token).first()
        }
    }
}
