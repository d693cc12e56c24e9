/*
 * Kinds of series, each with the raw string it pairs with. The type can be turned into flags and
 * into a CategoryType.
 */
package com.lantania.model.series

import com.lantania.model.layout.CategoryType

enum class SeriesType(val raw: String) {
    UNKNOWN(""),
    COMIC("COMICS"),
    NOVEL("BOOKS"),
    COMMUNITY_COMIC("COMMUNITY"),
    COMMUNITY_NOVEL("COMMUNITY_BOOKS"),
    MATURE_COMIC("M_COMICS"),
    MATURE_NOVEL("M_BOOKS");

    fun isBook() = this == NOVEL || this == COMMUNITY_NOVEL || this == MATURE_NOVEL
    fun isCommunity() = this == COMMUNITY_COMIC || this == COMMUNITY_NOVEL
    /**
     * Matches the same two constants as isCommunity.
     */
    fun isFree() = this == COMMUNITY_NOVEL || this == COMMUNITY_COMIC
    fun isMature() = this == MATURE_COMIC || this == MATURE_NOVEL
    /**
     * UNKNOWN has no category of its own and falls back to COMIC.
     */
    fun toCategoryType(): CategoryType =
        when (this) {
            COMIC -> CategoryType.COMIC
            NOVEL -> CategoryType.NOVEL
            COMMUNITY_COMIC -> CategoryType.COMMUNITY_COMIC
            COMMUNITY_NOVEL -> CategoryType.COMMUNITY_NOVEL
            MATURE_COMIC -> CategoryType.MATURE_COMIC
            MATURE_NOVEL -> CategoryType.MATURE_NOVEL
            else -> CategoryType.COMIC
        }

    companion object {
        /**
         * Turns a raw string back into a type. Matching is case-sensitive, so "comics" or any
         * unlisted string gives UNKNOWN.
         */
        fun toType(raw: String) = when (raw) {
            "COMICS" -> COMIC
            "COMMUNITY" -> COMMUNITY_COMIC
            "BOOKS" -> NOVEL
            "COMMUNITY_BOOKS" -> COMMUNITY_NOVEL
            "M_COMICS" -> MATURE_COMIC
            "M_BOOKS" -> MATURE_NOVEL
            else -> UNKNOWN
        }
    }
}
