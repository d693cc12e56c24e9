/*
 * Notification kinds, each paired with the string key that identifies it.
 */
package com.lantania.data

enum class TapasNotification(val key: String) {
    NEW_EPISODE("reading-list-updates"),
    WFF_REMINDER("timer-key-reminder"),
    PERSONALIZE("discover-notification"),
    GIFTS("free-gifts"),
    INBOX_MESSAGE("inbox-messages"),
    ACTIVITY("activities")
}
