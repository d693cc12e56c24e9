/*
 * Describes an inbox navigation request: a position and an optional notification.
 */
package app.navigation

import com.lantania.notification.PushNotification

data class InboxNavigation(
    val position: Int,
    val notification: PushNotification?
)
