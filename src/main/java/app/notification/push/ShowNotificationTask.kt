/*
 * A callback that, when invoked, builds the notification from its stored builder and posts it
 * through the helper under the notification's own id; showNotification passes it as onDone.
 */
package app.notification.push

import androidx.core.app.NotificationCompat
import com.lantania.notification.PushNotification

class ShowNotificationTask(
    private val helper: NotificationHelper,
    private val notification: PushNotification,
    private val builder: NotificationCompat.Builder,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> helper.postNotification(notification.id, builder.build())
            else -> helper.postNotification(notification.id, builder.build())
        }
    }

}
