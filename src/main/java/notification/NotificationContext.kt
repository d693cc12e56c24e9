package notification

import android.content.Context
import app.notification.push.NotificationHelper

/**
 * Holds the Android context and the push NotificationHelper so both can be passed together.
 */
class NotificationContext(
    val context: Context,
    val notificationManager: NotificationHelper
)
