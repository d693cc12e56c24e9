/*
 * Converts a user between its database entity and the User model, and hands the optional support
 * banner to ImageMapper in both directions. Reading fills a null bio, website or email with an
 * empty string. The model's joinedSupport is stored as joinedCreatorTip.
 */
package com.lantania.data.local.mapper.user

import com.lantania.data.db.entity.legacy.UserEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.data.local.mapper.ImageMapper
import com.lantania.model.Image
import com.lantania.model.user.User

class UserMapper(private val imageMapper: ImageMapper) :
    DatabaseMapper<User, UserEntity> {

    /**
     * The fifth argument is passed by position as an empty list, so that User field is not
     * restored from the database and is empty after every read.
     */
    override fun mapDbEntityToModel(data: UserEntity) = User(
        id = data.id,
        uname = data.uname,
        displayName = data.displayName,
        profilePicUrl = data.profilePicUrl,
        emptyList(),
        bio = data.bio ?: "",
        website = data.website ?: "",
        privateBookmarks = data.privateBookmarks,
        nsfw = data.nsfw,
        creator = data.creator,
        joinedSupport = data.joinedCreatorTip,
        referrerCode = data.referrerCode,
        subscriberCnt = data.subscriberCnt,
        supportBanner = data.supportBanner?.let { imageMapper.mapDbEntityToModel(it) },
        email = data.email ?: "",
        hasCurrentPassword = data.hasCurrentPassword,
        saveSorting = data.saveSorting
    )

    /**
     * UserEntity gets no counterpart for that list, so it is dropped on write. A null
     * supportBanner stays null and skips imageMapper.
     */
    override fun mapModelToDbEntity(model: User) = UserEntity(
        id = model.id,
        uname = model.uname,
        displayName = model.displayName,
        profilePicUrl = model.profilePicUrl,
        bio = model.bio,
        website = model.website,
        privateBookmarks = model.privateBookmarks,
        nsfw = model.nsfw,
        creator = model.creator,
        joinedCreatorTip = model.joinedSupport,
        referrerCode = model.referrerCode,
        subscriberCnt = model.subscriberCnt,
        supportBanner = model.supportBanner?.let { imageMapper.mapModelToDbEntity(it) },
        email = model.email,
        hasCurrentPassword = model.hasCurrentPassword,
        saveSorting = model.saveSorting
    )
}
