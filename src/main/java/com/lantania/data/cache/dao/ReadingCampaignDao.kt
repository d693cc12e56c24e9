/*
 * Room access to the reading_campaign table. It looks up one campaign by id, returning null when
 * absent, and deletes one campaign or the whole table. Writes use the inherited BaseDao methods.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import com.lantania.data.model.marketing.ReadingCampaignEntity

@Dao
interface ReadingCampaignDao : BaseDao<ReadingCampaignEntity> {

    @Query("DELETE FROM reading_campaign")
    suspend fun deleteAll()

    @Query("DELETE FROM reading_campaign WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("SELECT * FROM reading_campaign WHERE id = :id")
    suspend fun getReadingCampaign(id: Long): ReadingCampaignEntity?

}
