/*
 * Wraps MarketingService's check-in calls as a repository, and each call runs inside safeApiCall
 * so callers get a Result. The status is built directly from the availability response's fields.
 * The challenge goes through CheckInChallengeMapper.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.data.api.service.MarketingService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.marketing.CheckInChallengeMapper
import com.lantania.model.marketing.CheckInChallenge
import com.lantania.model.marketing.CheckInStatus
import th.CheckInRepository

class CheckInDataRepository(
    private val marketingService: MarketingService,
    private val checkInChallengeMapper: CheckInChallengeMapper,
) : CheckInRepository {

    override suspend fun getCheckInStatus(): Result<CheckInStatus> = safeApiCall {
        val checkInAvailability = marketingService.getCheckInAvailability()
        CheckInStatus(
            checkInAvailability.daysToGo,
            checkInAvailability.availability
        )
    }

    override suspend fun getCheckInChallenge(): Result<CheckInChallenge> = safeApiCall {
        // A response with no challenge throws IllegalStateException inside safeApiCall instead of
        // handing null to the mapper.
        marketingService.getCheckInChallenge().let { challengeEntity ->
            checkInChallengeMapper.mapToModel(
                challengeEntity.challenge ?: throw IllegalStateException("7 day check in challenge is not available")
            )
        }
    }

    override suspend fun submitCheckIn(): Result<Unit> = safeApiCall {
        marketingService.submitCheckIn()
    }

    override suspend fun claimCheckIn(day: Int): Result<Int> = safeApiCall {
        // Only the earnedInkAmount of the claim response for the given day is kept, and the rest
        // of that response is dropped.
        marketingService.claimCheckIn(day).earnedInkAmount
    }
}
