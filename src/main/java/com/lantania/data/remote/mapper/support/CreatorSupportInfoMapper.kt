/*
 * Converts the API payload for a creator's support page into CreatorSupportInfo. The nested user
 * goes through UserSnippetMapper, and the goal, amount and flag fields are copied across.
 */
package com.lantania.data.remote.mapper.support

import com.lantania.data.api.model.support.CreatorSupportInfoApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserSnippetMapper
import com.lantania.model.support.CreatorSupportInfo

class CreatorSupportInfoMapper(private val userSnippetMapper: UserSnippetMapper) :
    Mapper<CreatorSupportInfo, CreatorSupportInfoApiData> {
    override fun mapApiDataToModel(data: CreatorSupportInfoApiData): CreatorSupportInfo {
        // A null description becomes an empty string, so the model never holds null there.
        // goalEnabled and owner are renamed with an "is" prefix.
        return CreatorSupportInfo(
            creator = userSnippetMapper.mapApiDataToModel(data.user),
            description = data.description.orEmpty(),
            goalAmount = data.goalAmount,
            currentAmount = data.currentAmount,
            isGoalEnabled = data.goalEnabled,
            isOwner = data.owner
        )
    }
}
