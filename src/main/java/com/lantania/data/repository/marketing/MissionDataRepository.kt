/*
 * Fetches missions from MarketingService and converts the responses with the two mappers. Each
 * call runs inside safeApiCall, so callers get a Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.data.api.service.MarketingService
import com.lantania.extensions.safeApiCall
import com.lantania.data.model.marketing.MissionMapper
import com.lantania.data.model.marketing.MissionStatusMapper
import com.lantania.model.marketing.Mission
import com.lantania.model.marketing.MissionStatus

internal class MissionDataRepository(
    private val service: MarketingService,
    private val missionMapper: MissionMapper,
    private val missionStatusMapper: MissionStatusMapper
) : MissionRepository {

    override suspend fun getMissionStatus(): Result<MissionStatus> = safeApiCall {
        missionStatusMapper.mapToModel(service.getMissionStatus())
    }

    /**
     * Entries for which mapToModelSafe gives null are dropped, so the list can be shorter than the
     * service response, or empty.
     */
    override suspend fun getMissions(): Result<List<Mission>> = safeApiCall {
        service.getMissions()
            .mapNotNull { missionMapper.mapToModelSafe(it) }
    }
}
