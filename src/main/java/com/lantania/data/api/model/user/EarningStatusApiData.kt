/*
 * Holds four integer counters decoded from JSON, accepting snake_case or camelCase keys and
 * falling back to zero for any missing key.
 */
package com.lantania.data.api.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames only adds names accepted when decoding, so encoding writes the camelCase property
 * names.
 */
@Serializable
data class EarningStatusApiData(
    @JsonNames("watch_cnt")
    val watchCnt: Int = 0,
    @JsonNames("unclaimed_amount")
    val unclaimedAmount: Int = 0,
    @JsonNames("daily_video_ad_watch_cnt")
    val dailyVideoAdWatchCnt: Int = 0,
    @JsonNames("daily_video_ad_cap_per_day")
    val dailyVideoAdCap: Int = 0
)
