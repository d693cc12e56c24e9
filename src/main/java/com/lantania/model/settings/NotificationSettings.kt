/*
 * Notification preferences whose keys differ from constant names, e.g. NewEpisode is
 * "reading-list-updates".
 */
package com.lantania.model.settings

enum class NotificationSettings(override val key: String) : Settings {
    NewEpisode("reading-list-updates"),
    KeyTimer("timer-key-reminder"),
    Personalization("discover-notification"),
    InboxGift("free-gifts"),
    InboxMessage("inbox-messages"),
    InboxActivity("activities")
}
