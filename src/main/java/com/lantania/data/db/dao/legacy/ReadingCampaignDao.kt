/*
 * Reading campaign DAO: BaseDao writes, lookup by seriesId, deletion by id or all.
 */
package com.lantania.data.db.dao.legacy

import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.ReadingCampaignEntity

interface ReadingCampaignDao : BaseDao<ReadingCampaignEntity> {
    suspend fun getReadingCampaign(seriesId: Long): ReadingCampaignEntity?

    suspend fun deleteById(heroInboxId: Long)

    suspend fun deleteAll()
}
