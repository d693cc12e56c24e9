/*
 * Holds watch-and-earn counts decoded from JSON; each field also accepts its snake_case key, and a
 * missing count decodes as zero.
 */
package com.lantania.data.model.ads

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class EarningStatusEntity(
    @JsonNames("watch_cnt")
    val watchCnt: Int = 0,
    @JsonNames("unclaimed_amount")
    val unclaimedAmount: Int = 0,
    @JsonNames("daily_video_ad_watch_cnt")
    val dailyVideoAdWatchCnt: Int = 0,
    @JsonNames("daily_video_ad_cap_per_day")
    val dailyVideoAdCap: Int = 0
)
