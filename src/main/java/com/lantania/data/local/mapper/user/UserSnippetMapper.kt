/*
 * Builds a lightweight UserSnippet from a stored user row, keeping only the id, display name and
 * profile picture URL.
 */
package com.lantania.data.local.mapper.user

import com.lantania.data.db.entity.legacy.UserEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.user.UserSnippet

class UserSnippetMapper : DatabaseMapper<UserSnippet, UserEntity> {
    override fun mapDbEntityToModel(data: UserEntity) = UserSnippet(
        id = data.id,
        displayName = data.displayName,
        profileImageUrl = data.profilePicUrl
    )

    /**
     * Always throws UnsupportedOperationException, so snippets are never written back through this
     * mapper.
     */
    override fun mapModelToDbEntity(model: UserSnippet) = throw UnsupportedOperationException()
}
