/*
 * Carries one user's id and on/off flags for each notification category, for JSON via
 * kotlinx.serialization.
 */
package com.lantania.data.api.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts the snake_case key or the property name, but encoding writes property names; no
 * field has a default, so any missing key fails decoding.
 */
@Serializable
data class UserNotificationSettingsApiData(
    @JsonNames("user_id") val userId: Long,
    @JsonNames("reading_list_updates") val readingListUpdates: Boolean,
    @JsonNames("inbox_messages") val inboxMessages: Boolean,
    @JsonNames("free_keys_earned") val freeKeysEarned: Boolean,
    @JsonNames("daily_snack") val dailySnack: Boolean,
    @JsonNames("timer_key_reminder") val timerKeyReminder: Boolean,
    @JsonNames("discover_notification") val discoverNotification: Boolean,
    @JsonNames("free_gifts") val freeGifts: Boolean,
    @JsonNames("comment_replies") val commentReplies: Boolean,
    @JsonNames("support_message") val supportMessage: Boolean,
    @JsonNames("support_reply") val supportReply: Boolean,
    @JsonNames("sunday_comics") val sundayComics: Boolean,
    val activities: Boolean,
)
