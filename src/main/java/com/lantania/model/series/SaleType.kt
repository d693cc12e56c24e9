/*
 * Maps a series' sale model to and from its raw string form and decides which models count as
 * paid.
 */
package com.lantania.model.series

enum class SaleType(private val raw: String) {
    UNKNOWN(""),
    FREE("FREE"),
    PAID("PAID"),
    WUF("WAIT_OR_MUST_PAY"),
    /**
     * Shares WUF's raw string, so the single-argument toType never returns this value; only a
     * short enough timer interval in the overload below produces it.
     */
    THREE_HOUR_WUF("WAIT_OR_MUST_PAY"),
    EARLY_ACCESS("EARLY_ACCESS");

    fun getRaw(): String = raw

    fun isPaidSeries(): Boolean = when (this) {
        PAID, WUF, THREE_HOUR_WUF, EARLY_ACCESS -> true
        else -> false
    }

    companion object {
        fun toType(raw: String) = when (raw) {
            "WAIT_OR_MUST_PAY", "WAIT_OR_PAY" -> WUF
            "THREE_HOUR_WUF" -> THREE_HOUR_WUF
            "FREE" -> FREE
            "PAID" -> PAID
            "EARLY_ACCESS" -> EARLY_ACCESS
            else -> UNKNOWN
        }

        /**
         * The timer check wins over the raw string: an interval of 3600 gives THREE_HOUR_WUF even
         * when raw is "FREE", while 10801 or null falls back to toType(raw).
         */
        fun toType(raw: String, timerInterval: Int?): SaleType {
            // a timer interval of three hours (10800s) or less means three hour WUF
            if (timerInterval != null && timerInterval <= 60 * 60 * 3) {
                return THREE_HOUR_WUF
            }

            return toType(raw)
        }
    }
}
