/*
 * Summarizes a series' episode unlock counts and thumbnail, keyed for paging by series id.
 */
package com.lantania.model.user

import com.lantania.model.Image
import paging.DataSourceKeyed

data class SeriesTransaction(
    val id: Long,
    val title: String,
    val thumb: Image,
    val totalEpCnt: Int,
    val unlockedEpCnt: Int,
    val freeEpCnt: Int
) : DataSourceKeyed {
    /**
     * For example, 10 total, 4 free and 6 unlocked gives true; any other sum, higher or lower,
     * gives false.
     */
    val completed get() = totalEpCnt == freeEpCnt + unlockedEpCnt
    override fun getDataSourceKey(): String = "seriesTransaction:$id"
}
