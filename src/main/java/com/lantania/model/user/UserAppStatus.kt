/*
 * Immutable app status whose fields all have defaults, so UserAppStatus() yields a neutral status.
 */
package com.lantania.model.user

import com.lantania.model.app.InviteCodeReward
import paging.DataSourceKeyed

data class UserAppStatus(
    val inviteCodeReward: InviteCodeReward = InviteCodeReward(),
    val isCpraOptedOut: Boolean = false,
    val rewardAmount: Int = 0,
    val hasNewAd: Boolean = false,
    val hasUserGenre: Boolean = false,
    val isMasterKeyNewbie: Boolean = false
) : DataSourceKeyed {

    /**
     * The key is a constant, so it is the same for every instance whatever its field values.
     */
    override fun getDataSourceKey(): String = "userAppStatus"
}
