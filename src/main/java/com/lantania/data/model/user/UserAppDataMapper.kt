/*
 * Converts a user app data entity to its domain model, turning the friend code into an invite code
 * through the injected mapper and copying the rest.
 */
package com.lantania.data.model.user

import com.lantania.data.mapper.Mapper
import com.lantania.data.model.app.InviteCodeMapper
import com.lantania.model.user.UserAppData

class UserAppDataMapper(
    private val inviteCodeMapper: InviteCodeMapper
) : Mapper<UserAppDataEntity, UserAppData> {
    override fun mapToModel(data: UserAppDataEntity) =
        UserAppData(
            inviteCode = inviteCodeMapper.mapToModel(data.friendCode),
            isCpraOptedOut = data.hasOptOut,
            rewardAmount = data.rewardAmount,
            hasNewAd = data.hasNewAd,
            hasUserGenre = data.hasUserGenre,
            isMasterKeyNewbie = data.isMasterKeyNewbie
        )
}
