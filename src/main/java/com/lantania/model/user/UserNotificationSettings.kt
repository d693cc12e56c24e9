/*
 * Per-user notification toggles keyed by userId; every flag is required, so no setting is left
 * unspecified.
 */
package com.lantania.model.user

data class UserNotificationSettings(
    val userId: Long,
    val readingListUpdates: Boolean,
    val freeKeysEarned: Boolean,
    val timerKeyReminder: Boolean,
    val discoverNotification: Boolean,
    val freeGifts: Boolean,
    val inboxMessages: Boolean,
    val activities: Boolean
)
