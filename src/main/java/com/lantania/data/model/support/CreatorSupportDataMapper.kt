package com.lantania.data.model.support

import com.lantania.data.model.user.UserMapper
import com.lantania.model.support.CreatorSupportData

class CreatorSupportDataMapper(
    private val userMapper: UserMapper
) {
    /**
     * supporterCount comes from stats.cnt rather than the size of topSupporters, so the two may
     * differ; supporter order is kept.
     */
    fun mapToModel(info: CreatorSupportInfoEntity, stats: SupportStatsEntity) =
        CreatorSupportData(
            user = userMapper.mapToModel(info.user),
            description = info.description,
            goalAmount = info.goalAmount,
            currentAmount = info.currentAmount,
            isOwner = info.owner,
            isGoalEnabled = info.goalEnabled,
            supporterCount = stats.cnt,
            topSupporters = stats.users.map(userMapper::mapToModel)
        )
}
