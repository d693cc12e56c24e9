/*
 * Describes one series with its id, title, thumbnail and total, unlocked and free episode counts,
 * for decoding from JSON.
 */
package com.lantania.data.api.model.user

import com.lantania.data.api.model.ImageApiData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets decoding also accept the snake_case keys, while encoding still writes the
 * camelCase property names.
 */
@Serializable
data class SeriesTransactionApiData(
    val id: Long,
    val title: String,
    val thumb: ImageApiData,
    @JsonNames("total_ep_cnt")
    val totalEpCnt: Int,
    @JsonNames("unlocked_ep_cnt")
    val unlockedEpCnt: Int,
    @JsonNames("free_ep_cnt")
    val freeEpCnt: Int
)
