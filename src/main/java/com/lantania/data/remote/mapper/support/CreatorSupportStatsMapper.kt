/*
 * Turns support statistics from the API into CreatorSupportStats: the cnt field becomes the
 * supporter number, and each listed user is reduced to a UserSnippet.
 */
package com.lantania.data.remote.mapper.support

import com.lantania.data.api.model.support.SupportStatsApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.user.UserSnippetMapper
import com.lantania.model.support.CreatorSupportStats

class CreatorSupportStatsMapper(private val userSnippetMapper: UserSnippetMapper) :
    Mapper<CreatorSupportStats, SupportStatsApiData> {
    override fun mapApiDataToModel(data: SupportStatsApiData): CreatorSupportStats {
        // Top supporters keep the API list's order, and an empty list maps to an empty list.
        return CreatorSupportStats(
            supporterNum = data.cnt,
            topSupporters = data.users.map(userSnippetMapper::mapApiDataToModel)
        )
    }
}
