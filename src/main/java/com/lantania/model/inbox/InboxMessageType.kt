/*
 * Inbox message kinds, with a lenient lookup that turns unrecognized names into the generic
 * MESSAGE kind.
 */
package com.lantania.model.inbox

enum class InboxMessageType {
    INK,
    COLLECTION,
    SERIES,
    HELIX_SERIES,
    EPISODE,
    MESSAGE,
    WELCOME,
    WELCOME_STARTER_PACK,
    FREE_EPISODE,
    READING_CAMPAIGN,
    WEBVIEW_EVENT,
    WUF;

    companion object {
        /**
         * valueOf matches exact, case-sensitive constant names, so "series" or any unknown string
         * throws and falls back to MESSAGE.
         */
        fun mapTo(value: String): InboxMessageType = try {
            valueOf(value)
        } catch (e: Exception) {
            MESSAGE
        }
    }
}
