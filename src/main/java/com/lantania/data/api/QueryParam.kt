/*
 * Holds the query parameter names sent to the API as compile-time constants, so each wire name is
 * written in one place.
 */
package com.lantania.data.api

object QueryParam {

    const val PAGE = "page"
    const val SINCE = "since"
    const val QUERY = "q"
    const val SORT = "sort"
    const val DESC = "desc"
    const val FILTER = "filter"
    const val TYPE = "type"
    const val VERSION = "version"

    const val SERIES_TYPE = "series_type"
    const val IS_COMICS = "comics"
    /**
     * Wire names such as g_id, iht and p differ from the constant names, so search the code by
     * constant rather than by string.
     */
    const val GENRE_ID = "g_id"
    const val ORDER = "order_by"
    const val MAX_LIMIT = "max_limit"
    const val SNIPPET = "snippet"

    const val USER_ID = "uid"
    const val TYPES = "types"

    const val BROWSE_TYPE = "p_type"
    const val PERSONALIZED_COLLECTION = "p"
    const val NEW_USER_COLLECTION = "nc"
    const val BEST_COLLECTION = "bc"

    const val GIFT_SINCE = "g_since"
    const val EPISODE_TAG = "iht"
    const val MSG_SINCE = "m_since"
    const val LAST_ACCESSED_DATE = "last_accessed_date"
    const val OFFSET_TIME = "offset_time"
}
