package app.notification.push

/**
 * The kind of a push notification, read by name from the push payload.
 */
enum class NotificationType {
    NONE, SERIES, WELCOME_PACK, FRIEND_CODE, MASTER_KEY, SUPPORT, PROMOTION, LIBRARY, SUNDAY_COMICS,
    SUBSCRIPTION, SUBSCRIPTION_WOP, GIFT, INBOX, INBOX_MESSAGE, ACTIVITY, FEED
}
