/*
 * Maps a user's balance to UserBalance, handing the nested ink balance to the injected
 * InkBalanceMapper and copying the other two fields.
 */
package com.lantania.data.remote.mapper.purchase

import com.lantania.data.api.model.purchase.UserBalanceApiData
import com.lantania.data.remote.mapper.Mapper
import com.lantania.model.purchase.UserBalance

class UserBalanceMapper(
    private val inkBalanceMapper: InkBalanceMapper
) : Mapper<UserBalance, UserBalanceApiData> {
    /**
     * Unlike UnlockStatusMapper, there is no InkBalance() fallback here; data.inkBalance goes
     * straight to the mapper.
     */
    override fun mapApiDataToModel(data: UserBalanceApiData) = UserBalance(
        hasFriendCodeReward = data.hasFriendCodeReward,
        currentBalance = data.currentBalance,
        inkBalance = inkBalanceMapper.mapApiDataToModel(data.inkBalance)
    )
}
