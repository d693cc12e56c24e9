/*
 * Layout kinds for screen sections, with a parser that returns null when a name is not recognised.
 */
package com.lantania.model.layout

enum class LayoutType {
    PROMOTION_BANNER,
    BIG_BANNER,
    CARD_BANNER,
    LINE_BANNER,
    SERIES_THEME,
    RECENT_VIEWED,
    RANKING;

    companion object {
        /**
         * Returns null for null or unknown input instead of throwing. For example, "BANNER_1_1" is
         * an alias for BIG_BANNER, and "ranking" gives null because matching is case-sensitive.
         */
        fun valueOf(value: String?): LayoutType? {
            return when (value) {
                "PROMOTION_BANNER" -> PROMOTION_BANNER
                "LINE_BANNER" -> LINE_BANNER
                "BIG_BANNER" -> BIG_BANNER
                "CARD_BANNER" -> CARD_BANNER
                "SERIES_THEME" -> SERIES_THEME
                "RECENT_VIEWED" -> RECENT_VIEWED
                "RANKING" -> RANKING
                "BANNER_1_1" -> BIG_BANNER
                else -> null
            }
        }
    }
}
