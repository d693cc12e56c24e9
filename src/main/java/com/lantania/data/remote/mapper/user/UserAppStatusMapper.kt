/*
 * Assembles UserAppStatus from the app-status API response. InviteCodeMapper turns the friend code
 * into the invite-code reward, and the remaining flags and the reward amount are copied.
 */
package com.lantania.data.remote.mapper.user

import com.lantania.data.api.model.user.UserAppStatusApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.data.remote.mapper.app.InviteCodeMapper
import com.lantania.model.user.UserAppStatus

class UserAppStatusMapper(private val inviteCodeMapper: InviteCodeMapper) : Mapper<UserAppStatus, UserAppStatusApiData> {
    override fun mapApiDataToModel(data: UserAppStatusApiData): UserAppStatus {
        // hasOptOut is exposed as isCpraOptedOut; the other fields keep their names.
        return UserAppStatus(
            inviteCodeReward = inviteCodeMapper.mapApiDataToModel(data.friendCode),
            isCpraOptedOut = data.hasOptOut,
            rewardAmount = data.rewardAmount,
            hasNewAd = data.hasNewAd,
            hasUserGenre = data.hasUserGenre,
            isMasterKeyNewbie = data.isMasterKeyNewbie
        )
    }
}
