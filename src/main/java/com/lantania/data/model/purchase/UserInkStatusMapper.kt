/*
 * Converts a decoded ink status into the domain UserInkStatus. It copies the reward flag and
 * balance unchanged and passes the nested status through the injected BalanceStatusMapper.
 */
package com.lantania.data.model.purchase

import com.lantania.data.mapper.Mapper
import com.lantania.model.purchase.UserInkStatus

internal class UserInkStatusMapper (
    private val balanceMapper: BalanceStatusMapper
) : Mapper<UserInkStatusEntity, UserInkStatus> {

    override fun mapToModel(data: UserInkStatusEntity): UserInkStatus = UserInkStatus(
        hasFriendCodeReward = data.hasFriendCodeReward,
        currentBalance = data.currentBalance,
        status = balanceMapper.mapToModel(data.status)
    )
}
