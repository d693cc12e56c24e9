/*
 * Implements the remote data source for marketing rewards by calling MarketingService and turning
 * each response into a domain model. Each method wraps its service call in safeApiCall, then
 * transforms the success value with mapWithContext and returns a Result. Injected mappers handle
 * the claim and list responses, while the status and cookie-claim models are built inline.
 */
package com.lantania.data.datasource.marketing

import com.lantania.data.api.post.MondayInkBody
import com.lantania.data.api.service.MarketingService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.marketing.WelnoVelMapper
import com.lantania.data.remote.mapper.marketing.MondayInkClaimMapper
import com.lantania.data.repository.marketing.WelnoVelRemoteDataSource
import com.lantania.model.marketing.WelnoVel
import com.lantania.model.marketing.WelnoVelClaim
import com.lantania.model.marketing.WelnoVelStatus
internal class WelnoVelRemoteDataSourceImpl(
    private val service: MarketingService,
    private val welnoVelMapper: WelnoVelMapper,
    private val mondayInkClaimMapper: MondayInkClaimMapper
) : WelnoVelRemoteDataSource {

    /**
     * maxAmount is not fetched from the service: the caller's value is copied unchanged into the
     * status, next to the response's parsed status code, time and event token.
     */
    override suspend fun getMondayInkStatus(
        maxAmount: Int
    ): Result<WelnoVelStatus> {
        return safeApiCall {
            service.checkMondayInkAvailability()
        }.mapWithContext {
            WelnoVelStatus(
                WelnoVelStatus.StatusCode.parse(it.status.code),
                maxAmount,
                it.status.time,
                it.eventToken
            )
        }
    }

    override suspend fun claimMondayInk(token: String): Result<WelnoVelClaim> {
        return safeApiCall {
            service.claimMondayInk(MondayInkBody(token))
        }.mapWithContext {
            mondayInkClaimMapper.mapApiDataToModel(it)
        }
    }

    /**
     * Each element of the response list is mapped in turn, so an empty response yields an empty
     * list.
     */
    override suspend fun getFortuneCookies(forWebViewEvent: Boolean): Result<List<WelnoVel>> {
        return safeApiCall {
            service.getFortuneCookies(forWebViewEvent)
        }.mapWithContext { response ->
            response.map {
                welnoVelMapper.mapApiDataToModel(it)
            }
        }
    }

    override suspend fun claimFortuneCookies(id: Long): Result<WelnoVelClaim> {
        return safeApiCall {
            service.claimWelnoVel(id)
        }.mapWithContext {
            // The code is always set to AVAILABLE here; only amount and message come from the
            // response.
            WelnoVelClaim(
                code = WelnoVelStatus.StatusCode.AVAILABLE,
                amount = it.amount,
                message = it.message
            )
        }
    }
}
