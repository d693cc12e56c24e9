/*
 * Builds the domain CreatorSupportData from two decoded entities: creator identity and goal fields
 * come from the support info and its nested user, while the supporter count and top supporters
 * come from the stats.
 */
package com.lantania.data.model.support

import com.lantania.data.model.user.UserMapper
import com.lantania.model.support.CreatorSupportData
import com.lantania.model.user.UserSnippet


class CreatorSupportDataMapper(
    private val userMapper: UserMapper
) {
    /**
     * Nothing checks that both entities describe the same creator; each stats user becomes a
     * UserSnippet of id, display name and picture, in list order.
     */
    fun mapToModel(info: CreatorSupportInfoEntity, stats: SupportStatsEntity) =
        CreatorSupportData(
            creatorId = info.user.id,
            displayName = info.user.displayName,
            profilePicUrl = info.user.profilePicUrl,
            description = info.description,
            goalAmount = info.goalAmount,
            currentAmount = info.currentAmount,
            owner = info.owner,
            goalEnabled = info.goalEnabled,
            supporterNum = stats.cnt,
            topSupporters = stats.users.map { UserSnippet(it.id, it.displayName, it.profilePicUrl) }
        )
}
