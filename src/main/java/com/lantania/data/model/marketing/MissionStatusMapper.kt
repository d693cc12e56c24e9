/*
 * Turns a decoded mission status entity into the domain MissionStatus, passing counts and amounts
 * through unchanged.
 */
package com.lantania.data.model.marketing

import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.mapper.Mapper
import com.lantania.model.marketing.MissionStatus

internal class MissionStatusMapper: Mapper<MissionStatusEntity, MissionStatus> {
    /**
     * The date text is parsed only when present, so a null date stays null; the availability flag
     * becomes isVisible.
     */
    override fun mapToModel(data: MissionStatusEntity): MissionStatus = with(data) {
        MissionStatus(
            missionCompletedCount = missionCompletedCount,
            missionTotalCount = missionTotalCount,
            rewardClaimedAmount = rewardClaimedAmount,
            rewardTotalAmount = rewardTotalAmount,
            episodeReadCount = episodeReadCount,
            episodeReadGoal = episodeReadGoal,
            missionClearDate = missionClearDate?.mapToDateTime(),
            isVisible = missionAvailable
        )
    }
}
