/*
 * Lists the kinds of key an unlock may report.
 */
package com.lantania.model.series

enum class UsedKeyType {
    KEY_TIMER,
    GIFT,
    MASTER_KEY;

    companion object {
        /**
         * Matches exact, case-sensitive names only; other text, such as "gift", returns null
         * instead of throwing.
         */
        fun parse(raw: String): UsedKeyType? {
            return when (raw) {
                "KEY_TIMER" -> KEY_TIMER
                "GIFT" -> GIFT
                "MASTER_KEY" -> MASTER_KEY
                else -> null
            }
        }
    }
}
