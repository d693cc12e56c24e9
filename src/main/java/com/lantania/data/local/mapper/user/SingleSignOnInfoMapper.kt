/*
 * Maps a user's single sign-on link between its database row and model, storing the provider as
 * its providerId and resolving it back through AuthType.find.
 */
package com.lantania.data.local.mapper.user

import com.lantania.data.db.entity.SingleSignOnInfoEntity
import com.lantania.data.local.mapper.DatabaseMapper
import com.lantania.model.auth.AuthType
import com.lantania.model.user.SingleSignOnInfo
import java.util.NoSuchElementException

class SingleSignOnInfoMapper : DatabaseMapper<SingleSignOnInfo, SingleSignOnInfoEntity> {
    /**
     * Throws NoSuchElementException when AuthType.find returns null for the stored providerId, so
     * an unrecognised provider fails the whole read instead of giving a partial model.
     */
    override fun mapDbEntityToModel(data: SingleSignOnInfoEntity) =
        SingleSignOnInfo(
            userId = data.userId,
            ssoProvider = AuthType.find(data.providerId) ?: throw NoSuchElementException()
        )

    override fun mapModelToDbEntity(model: SingleSignOnInfo) = SingleSignOnInfoEntity(
        userId = model.userId,
        providerId = model.ssoProvider.providerId
    )
}
