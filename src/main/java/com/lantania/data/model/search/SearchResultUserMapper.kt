/*
 * Converts a decoded search user into the User model, replacing absent optional values with
 * defaults and converting each series snippet through the injected snippet mapper.
 */
package com.lantania.data.model.search

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.series.SeriesSnippetMapper
import com.lantania.model.user.User

class SearchResultUserMapper(
    private val snippetMapper: SeriesSnippetMapper
) : Mapper<SearchResultUserEntity, User> {
    /**
     * The Mapper entry point has no position, so ordNum becomes -1.
     */
    override fun mapToModel(data: SearchResultUserEntity): User = mapToModel(data, -1)

    fun mapToModel(data: SearchResultUserEntity, position: Int): User = with(data) {
        // A null profilePicUrl becomes an empty string and a null subscriberCnt becomes 0, but a
        // null series stays null.
        User(
            id = id,
            uname = uname,
            displayName = displayName,
            profilePicUrl = profilePicUrl.orEmpty(),
            series = series?.map(snippetMapper::mapToModel),
            subscriberCnt = subscriberCnt ?: 0,
            joinedSupport = joinedCreatorTip,
            ordNum = position

        )
    }
}
