/*
 * Shared constants for layout content API models: lowercase and uppercase string values, and how
 * many series a theme list holds on phones (6) and tablets (8).
 */
package com.lantania.data.api.model.layout

object CommonContentApiConst {

    const val RANKING = "ranking"
    const val FREE = "free"
    const val DAILY = "daily"
    const val NEW = "new"
    const val ORIGINAL = "original"
    const val GENRE = "genre"

    const val CUSTOM = "CUSTOM"
    const val RECENT_VIEWED = "RECENT_VIEWED"

    const val REF = "REF"
    const val VIEW_COUNT = "VIEW_COUNT"

    const val COMIC = "COMIC"
    const val NOVEL = "NOVEL"

    // Size of the series list in a theme
    const val SERIES_THEME_LIST_SIZE_FOR_PHONE = 6
    const val SERIES_THEME_LIST_SIZE_FOR_TABLET = 8

}
