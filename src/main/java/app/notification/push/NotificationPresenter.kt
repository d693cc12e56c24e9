package app.notification.push

import com.lantania.notification.PushNotification

/**
 * Shows a push notification on one of the app's channels (NotificationHelper).
 */
interface NotificationPresenter {
    fun showNotification(channel: AppNotificationChannel, notification: PushNotification)
}
