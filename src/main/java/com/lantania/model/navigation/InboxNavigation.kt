/*
 * Pairs a position with an optional push notification, which defaults to null.
 */
package com.lantania.model.navigation

import com.lantania.notification.PushNotification

data class InboxNavigation(
    val position: Int,
    val notification: PushNotification? = null
)
