/*
 * Converts between the UserEntity data class and the User model in both directions by copying each
 * field to the same-named field. The one exception is the entity's joinedCreatorTip, which pairs
 * with the model's joinedSupport. The optional support banner is handed to the injected
 * ImageMapper in either direction.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.ImageMapper
import com.lantania.model.user.User

/**
 * The same imageMapper instance serves both mapToModel and mapFromModel, so banner conversion
 * stays symmetric with whatever ImageMapper does.
 */
class UserMapper(private val imageMapper: ImageMapper) :
    Mapper<UserEntity, User> {

    /**
     * A null bio, website or email becomes
     * an empty string, while a null support banner stays null.
     */
    override fun mapToModel(data: UserEntity): User {
        // Every field except joinedSupport is copied under its own name. Only the three orEmpty
        // calls and the banner let change a value.
        return User(
            id = data.id,
            uname = data.uname,
            displayName = data.displayName,
            profilePicUrl = data.profilePicUrl,
            bio = data.bio.orEmpty(),
            website = data.website.orEmpty(),
            privateBookmarks = data.privateBookmarks,
            nsfw = data.nsfw,
            creator = data.creator,
            joinedSupport = data.joinedCreatorTip,
            referrerCode = data.referrerCode,
            subscriberCnt = data.subscriberCnt,
            supportBanner = data.supportBanner?.let(imageMapper::mapToModel),
            email = data.email.orEmpty(),
            hasCurrentPassword = data.hasCurrentPassword,
            saveSorting = data.saveSorting
        )
    }

    /**
     * Model strings are passed back unchanged. A bio that was null in an entity therefore returns
     * from mapToModel then mapFromModel as an empty string, not null.
     */
    override fun mapFromModel(model: User): UserEntity {
        // The safe-call let invokes imageMapper only when a banner exists. A null banner stays
        // null without touching the mapper.
        return UserEntity(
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
            supportBanner = model.supportBanner?.let(imageMapper::mapFromModel),
            email = model.email,
            hasCurrentPassword = model.hasCurrentPassword,
            saveSorting = model.saveSorting
        )
    }
}
