/*
 * Handles invite-code and promo-code redemption by calling UserService inside safeApiCall, then
 * using mapWithContext to pass two of the three results through the injected mappers.
 */
package com.lantania.data.datasource.user

import com.lantania.data.api.model.app.InviteCodeRewardApiData
import com.lantania.data.api.model.marketing.PromoCodeRedeemApiData
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.app.InviteCodeMapper
import com.lantania.data.remote.mapper.marketing.PromoCodeRedeemMapper
import com.lantania.data.repository.user.RedeemRemoteDataSource

class RedeemRemoteDataSourceImpl(private val service: UserService,
                                 private val inviteCodeMapper: InviteCodeMapper,
                                 private val promoCodeRedeemMapper: PromoCodeRedeemMapper
) : RedeemRemoteDataSource {
    /**
     * Returns only the amount field of the service response, so no mapper is used on this path.
     */
    override suspend fun redeemInviteCode(code: String) =
        safeApiCall { service.redeemInviteCode(code).amount }

    /**
     * Only friendCode from the fetched InviteCodeRewardApiData reaches inviteCodeMapper; its other
     * fields are not used here.
     */
    override suspend fun fetchInviteCodeReward() =
        safeApiCall { service.fetchInviteCodeData() }
            .mapWithContext { inviteReward: InviteCodeRewardApiData ->
                inviteCodeMapper.mapApiDataToModel(inviteReward.friendCode)
            }

    /**
     * The whole PromoCodeRedeemApiData response goes to promoCodeRedeemMapper, unlike the invite
     * path.
     */
    override suspend fun redeemPromoCode(code: String) =
        safeApiCall { service.redeemPromoCode(code) }
            .mapWithContext { promoCodeRedeemApiData: PromoCodeRedeemApiData ->
                promoCodeRedeemMapper.mapApiDataToModel(promoCodeRedeemApiData)
            }
}
