/*
 * Holds string constants for layout content kinds, kept with their mixed lowercase and uppercase
 * spellings, plus series theme list sizes of six for phone and eight for tablet.
 */
package com.lantania.data.repository.layout

internal object CommonContentConst {

    const val DAILY = "daily"

    const val GENRE = "genre"

    const val VIEW_COUNT = "VIEW_COUNT"

    const val NEW = "new"

    const val REF = "REF"

    const val CUSTOM = "CUSTOM"

    const val FREE = "free"

    const val RECENT_VIEWED = "RECENT_VIEWED"

    const val ORIGINAL = "original"

    const val RANKING = "ranking"

    const val SERIES_THEME_LIST_SIZE_FOR_PHONE = 6

    const val SERIES_THEME_LIST_SIZE_FOR_TABLET = 8
}
