/*
 * Keeps reading campaigns in a local database through the DAO. Each call runs on the IO dispatcher
 * inside runCatching, so callers get a Result instead of an exception. Lookups give the hero inbox
 * id for a series.
 */
package com.lantania.data.datasource.marketing

import com.lantania.data.db.dao.legacy.ReadingCampaignDao
import com.lantania.data.local.mapper.marketing.ReadingCampaignMapper
import com.lantania.data.repository.marketing.ReadingCampaignLocalDataSource
import com.lantania.model.marketing.ReadingCampaign
import dispatchers.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class ReadingCampaignLocalDataSourceImpl @Inject constructor(
    private val dao: ReadingCampaignDao,
    private val readingCampaignMapper: ReadingCampaignMapper,
) : ReadingCampaignLocalDataSource {

    // Replaces all stored campaigns, mapping and inserting them one at a time.
    override suspend fun syncReadingCampaignList(readingCampaignList: List<ReadingCampaign>): Result<Unit> =
        withContext(AppDispatchers.io) {
            // Every stored row is deleted before any insert, so afterwards the table holds only
            // the given list, and an empty list leaves it empty.
            runCatching {
                dao.deleteAll()
                readingCampaignList.forEach {
                    dao.insert(readingCampaignMapper.mapModelToDbEntity(it))
                }
            }
        }

    override suspend fun delete(heroInboxId: Long): Result<Unit> = withContext(AppDispatchers.io) {
        runCatching {
            dao.deleteById(heroInboxId)
            // Sets the block's type to Unit, whatever deleteById returns.
            Unit
        }
    }

    override suspend fun deleteAll(): Result<Unit> = withContext(AppDispatchers.io) {
        runCatching {
            dao.deleteAll()
            Unit
        }
    }

    override suspend fun getHeroInboxIdBySeriesId(seriesId: Long): Result<Long> = withContext(AppDispatchers.io) {
        runCatching {
            // A series with no stored campaign gives a failed Result holding
            // NoSuchElementException.
            with(dao.getReadingCampaign(seriesId) ?: throw NoSuchElementException()) {
                heroInboxId
            }
        }
    }
}
