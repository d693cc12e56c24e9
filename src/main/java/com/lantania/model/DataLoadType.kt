/*
 * Describes how a list is loaded: by page number and size, by offset and limit, or by cursor. Each
 * way is a serializable subtype of one sealed class, and the companion gives page and offset
 * defaults that start at zero with 25 items.
 */
package com.lantania.model

import kotlinx.serialization.Serializable

@Serializable
sealed class DataLoadType {

    companion object {
        private const val defaultLoadSize = 25
        val defaultPageType = Page(0, defaultLoadSize)
        val defaultOffsetType = Offset(0, defaultLoadSize)
    }

    @Serializable
    data class Page(
        val page: Int,
        val size: Int = defaultLoadSize,
        val totalCount: Int = 0
    ) : DataLoadType() {

        /**
         * Gives the index of the page that holds the last of dataCount items. For example, 60
         * items with size 25 gives 59 / 25 = 2.
         */
        fun calculatePage(dataCount: Int) = (dataCount - 1) / size

        fun nextPage() = page + 1

        fun ordNumOffset() = page * size
    }

    @Serializable
    data class Offset(
        val offset: Int,
        val limit: Int = defaultLoadSize,
        val totalCount: Int = 0
    ) : DataLoadType() {

        fun calculateOffset(dataCount: Int): Int {
            val offset = (((dataCount - 1) / limit))
            return (if (offset < 0) 0 else offset) * limit
        }

        fun nextOffset() = offset + limit
    }

    @Serializable
    data class Cursor(
        val cursor: String? = "",
        val pageSize: Int = defaultLoadSize
    ) : DataLoadType()

}
