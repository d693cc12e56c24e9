/*
 * Seven badge identifiers, four of them INBOX variants.
 */
package com.lantania.model.app

enum class AppBadge {
    LIBRARY,
    INBOX,
    INBOX_GIFT,
    INBOX_MSG,
    INBOX_ACTIVITY,
    MORE,
    PROMOTION
}
