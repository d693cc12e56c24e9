/*
 * The gift kinds an inbox gift can carry; parcels store each by name.
 */
package com.lantania.model.inbox

enum class InboxMessageGiftType {
    COIN,
    INK_PLUS
}
