/*
 * Holds episode list settings; the defaults give an unknown sale type, episode zero, no auto
 * unlock and descending order.
 */
package com.lantania.model.series

data class EpisodeListState (
        val saleType: SaleType = SaleType.UNKNOWN,
        val episodeNum: Int = 0,
        val autoUnlock: Boolean = false,
        val descending: Boolean = true
)
