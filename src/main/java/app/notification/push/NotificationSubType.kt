package app.notification.push

/**
 * What a push notification points at, read by name from the push payload; WUF marks a
 * wait-until-free reminder.
 */
enum class NotificationSubType { NONE, SERIES, EPISODE, COLLECTION, MESSAGE, INK, COMMENT, SUBSCRIPTION, SUPPORT, WUF, DOWNLOAD }
