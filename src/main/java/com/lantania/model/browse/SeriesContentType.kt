/*
 * Content filter for series lists, giving each mode a type test, a filter key and a Tiara prop
 * value.
 */
package com.lantania.model.browse

import com.lantania.model.series.SeriesType

enum class SeriesContentType(val value: String) {
    ALL(""), COMICS("COMICS"), NOVELS("BOOKS");

    /**
     * ALL matches nothing; community and UNKNOWN types count as comics.
     */
    fun compareWith(type: SeriesType): Boolean =
        when (type) {
            SeriesType.COMIC,
            SeriesType.COMMUNITY_COMIC,
            SeriesType.COMMUNITY_NOVEL,
            SeriesType.UNKNOWN -> this == COMICS
            SeriesType.NOVEL,
            SeriesType.MATURE_COMIC,
            SeriesType.MATURE_NOVEL -> this == NOVELS
        }

    /**
     * Throws for ALL; call only for COMICS or NOVELS.
     */
    fun getFilterKey() =
        when (this) {
            COMICS -> "comicsHomeGenreFilter"
            NOVELS -> "novelsHomeGenreFilter"
            else -> throw IllegalArgumentException()
        }

    fun toTiaraCustomPropsValue() =
        when (this) {
            COMICS -> "comics"
            NOVELS -> "novels"
            ALL -> ""
        }
}
