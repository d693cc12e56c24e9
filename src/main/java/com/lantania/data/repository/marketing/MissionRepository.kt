/*
 * Suspend contract for reading mission status and the mission list, each wrapped in a Result.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.Result
import com.lantania.model.marketing.Mission
import com.lantania.model.marketing.MissionStatus

interface MissionRepository {
    suspend fun getMissionStatus(): Result<MissionStatus>
    suspend fun getMissions(): Result<List<Mission>>
}
