/*
 * Fifteen top-level notification kinds, with NONE as an explicit constant; declaration order fixes
 * the ordinals.
 */
package com.lantania.model.app

enum class NotificationType {
    NONE, WELCOME_PACK, FRIEND_CODE, MASTER_KEY, SUPPORT, PROMOTION, LIBRARY, SUNDAY_COMICS, SUBSCRIPTION, SUBSCRIPTION_WOP, GIFT, INBOX, INBOX_MESSAGE, ACTIVITY, FEED
}
