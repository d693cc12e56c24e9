/*
 * Lists the three kinds an inbox gift's type field can take.
 */
package com.lantania.model.inbox

enum class InboxGiftType {
    COIN,
    INK_PLUS,
    FREE_KEY
}
