/*
 * Holds the feed reminder settings: an on/off state, an optional message and an integer time.
 */
package com.lantania.model.feed

data class FeedReminderSettings(
    val state: Boolean,
    val message: String?,
    val time: Int
)
