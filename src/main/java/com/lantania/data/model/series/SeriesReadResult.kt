/*
 * Result holding one count, unreadCnt, which defaults to zero when omitted.
 */
package com.lantania.data.model.series

data class SeriesReadResult(
        val unreadCnt: Int = 0
)
