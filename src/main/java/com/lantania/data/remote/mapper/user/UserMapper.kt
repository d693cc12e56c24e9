/*
 * Builds the full User domain model from UserApiData, with ImageMapper handling the optional
 * support banner.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.UserApiData
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.user.User

class UserMapper(private val imageMapper: ImageMapper) : Mapper<User, UserApiData> {
    override fun mapApiDataToModel(data: UserApiData): User {
        // bio, website and email become empty strings when null. The fifth argument is passed by
        // position as an empty list and is never filled from the payload. joinedCreatorTip is
        // renamed joinedSupport, and supportBanner stays null when absent.
        return User(
            id = data.id,
            uname = data.uname,
            displayName = data.displayName,
            profilePicUrl = data.profilePicUrl,
            emptyList(),
            bio = data.bio.orEmpty(),
            website = data.website.orEmpty(),
            privateBookmarks = data.privateBookmarks,
            nsfw = data.nsfw,
            creator = data.creator,
            joinedSupport = data.joinedCreatorTip,
            referrerCode = data.referrerCode,
            subscriberCnt = data.subscriberCnt,
            supportBanner = data.supportBanner?.let { imageMapper.mapApiDataToModel(it) },
            email = data.email.orEmpty(),
            hasCurrentPassword = data.hasCurrentPassword,
            saveSorting = data.saveSorting
        )
    }
}
