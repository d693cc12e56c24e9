/*
 * Reduces a full UserApiData to a UserSnippet of id, display name and picture URL, the short form
 * the support mappers use. profilePicUrl is renamed profileImageUrl.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.UserApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.user.UserSnippet

class UserSnippetMapper : Mapper<UserSnippet, UserApiData> {
    override fun mapApiDataToModel(data: UserApiData): UserSnippet {
        return UserSnippet(
            id = data.id,
            displayName = data.displayName,
            profileImageUrl = data.profilePicUrl
        )
    }
}
