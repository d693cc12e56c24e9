/*
 * Holds mission progress decoded from JSON: mission counts, reward amounts, episode reading
 * progress, an optional clear date as text and an availability flag.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * No field has a default, so JSON lacking any key fails to decode.
 */
@Serializable
data class MissionStatusEntity(
    @JsonNames("completed_mission_count") val missionCompletedCount: Int,
    @JsonNames("total_mission_count") val missionTotalCount: Int,
    @JsonNames("claimed_reward_amount") val rewardClaimedAmount: Int,
    @JsonNames("total_reward_amount") val rewardTotalAmount: Int,
    @JsonNames("episode_read_count") val episodeReadCount: Int,
    @JsonNames("episode_read_goal") val episodeReadGoal: Int,
    @JsonNames("all_mission_complete_date") val missionClearDate: String?,
    @JsonNames("mission_available") val missionAvailable: Boolean,
)
