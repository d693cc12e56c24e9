/*
 * Holds three inbox flags, false by default, for new messages, gifts and activity.
 */
package com.lantania.model.app

data class InboxBadgeStatus(
    val hasNewMessage: Boolean = false,
    val hasNewGift: Boolean = false,
    val hasNewActivity: Boolean = false,
)
