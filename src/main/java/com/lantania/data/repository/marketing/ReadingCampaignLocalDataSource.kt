/*
 * Contract for locally stored reading campaigns; all four operations suspend and return a Result
 * that carries either the value or the failure.
 */
package com.lantania.data.repository.marketing

import com.lantania.data.LocalDataSource
import com.lantania.model.marketing.ReadingCampaign

interface ReadingCampaignLocalDataSource : LocalDataSource {
    suspend fun syncReadingCampaignList(readingCampaignList: List<ReadingCampaign>): Result<Unit>
    suspend fun delete(heroInboxId: Long): Result<Unit>
    suspend fun deleteAll(): Result<Unit>
    suspend fun getHeroInboxIdBySeriesId(seriesId: Long): Result<Long>
}
