package notification

import android.content.Context
import app.notification.push.LocalStorage

/**
 * Holds the Android context and the push LocalStorage so both can be passed together.
 */
class NotificationContext(
    val context: Context,
    val notificationManager: LocalStorage
)
