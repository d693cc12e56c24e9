/*
 * Converts a user from search results into the User model, filling defaults for a few optional
 * fields.
 */
package com.lantania.data.remote.mapper.search

import com.lantania.data.api.model.search.SearchResultUserApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.series.SeriesSnippetMapper
import com.lantania.model.user.User

class SearchResultUserMapper(
    private val seriesSnippetMapper: SeriesSnippetMapper
) : Mapper<User, SearchResultUserApiData> {
    /**
     * A null profilePicUrl becomes an empty string and a null subscriberCnt becomes 0, but a null
     * series list stays null. joinedCreatorTip feeds joinedSupport.
     */
    internal fun mapToModel(data: SearchResultUserApiData, ordNum: Int): User = User(
        id = data.id,
        uname = data.uname,
        displayName = data.displayName,
        profilePicUrl = data.profilePicUrl ?: "",
        series = data.series?.map(seriesSnippetMapper::mapApiDataToModel),
        subscriberCnt = data.subscriberCnt ?: 0,
        joinedSupport = data.joinedCreatorTip,
        ordNum = ordNum
    )

    override fun mapApiDataToModel(data: SearchResultUserApiData) = mapToModel(data, -1)
}
