/*
 * Episode list with a total count; nothing ties episodes' size to totalEpCnt.
 */
package com.lantania.data.model.series

data class EpisodeListEntity(
    val id: Long,
    val totalEpCnt: Int,
    val descOrder: Boolean,
    val episodes: List<EpisodeEntity> = emptyList()
)
