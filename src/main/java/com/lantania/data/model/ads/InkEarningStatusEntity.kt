/*
 * Serializable watch count and unclaimed amount; a field missing from the JSON decodes as zero.
 */
package com.lantania.data.model.ads

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InkEarningStatusEntity(
    @JsonNames("watch_cnt") val watchCnt: Int = 0,
    @JsonNames("unclaimed_amount") val unclaimedAmount: Int = 0
)
