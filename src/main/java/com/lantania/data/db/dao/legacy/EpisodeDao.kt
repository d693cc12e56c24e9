/*
 * Room data-access interface for the episode table, built on the insert, update and delete
 * inherited from BaseDao. Series episodes are read as one-shot suspend lists, as a page, or as an
 * ordered, capped Flow. Writes cover batch syncing, unlocking by id, id list or series, and rental
 * expiry. insertOrUpdate calls getEpisodeByScene and deleteByScene inside one transaction.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.EpisodeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EpisodeDao : BaseDao<EpisodeEntity> {

    // Matches episodes by series and scene: inserts missing ones, replaces a scene whose
    // episode id changed, and otherwise refreshes the stored row in place.
    @Transaction
    suspend fun insertOrUpdate(episodes: List<EpisodeEntity>) {
        var oldEntity: EpisodeEntity?
        episodes.forEach { newEntity ->
            getEpisodeByScene(newEntity.seriesId, newEntity.scene).let {
                // The row found by series and scene is kept for the update branch; it is
                // reassigned on each iteration.
                oldEntity = it

                // Branches are checked in order, so a missing row is inserted before ids are
                // compared and the !! only runs on a non-null row; on update, id, seriesId and any
                // field not named in copy keep their stored values.
                when {
                    (it == null) -> insert(newEntity)
                    (newEntity.id != it.id) -> {
                        // Same series and scene but a new id: scene 5 stored as id 100 and
                        // arriving as id 101 leaves only row 101.
                        deleteByScene(newEntity.seriesId, newEntity.scene)
                        insert(newEntity)
                    }
                    else -> update(
                        oldEntity!!.copy(
                            title = newEntity.title,
                            scene = newEntity.scene,
                            free = newEntity.free,
                            thumb = newEntity.thumb,
                            createdDate = newEntity.createdDate,
                            unlocked = newEntity.unlocked,
                            earlyAccess = newEntity.earlyAccess,
                            supportSupportingAd = newEntity.supportSupportingAd,
                            scheduledDate = newEntity.scheduledDate,
                            nsfw = newEntity.nsfw,
                            read = newEntity.read,
                            nu = newEntity.nu,
                            downloadable = newEntity.downloadable,
                            mustPay = newEntity.mustPay,
                            closingDate = newEntity.closingDate
                        )
                    )
                }
            }
        }
    }

    /**
     * Room binds descOrder as 1 or 0, so only one CASE key yields scene while the other is null
     * for every row; true gives scenes 10, 9, 8 and so on, capped at limit. The Flow emits again
     * when the table changes.
     */
    @Query("SELECT * FROM EpisodeEntity WHERE seriesId = :seriesId ORDER BY CASE WHEN :descOrder = 1 THEN scene END DESC, CASE WHEN :descOrder = 0 THEN scene END ASC limit :limit")
    fun observeEpisodeList(seriesId: Long, limit: Int, descOrder: Boolean): Flow<List<EpisodeEntity>>

    @Query("select * from EpisodeEntity where id = :id")
    suspend fun getEpisodeById(id: Long): EpisodeEntity?

    @Query("select * from EpisodeEntity where seriesId = :seriesId and scene = :scene")
    suspend fun getEpisodeByScene(seriesId: Long, scene: Int): EpisodeEntity?

    @Query("update EpisodeEntity set unlocked = 0, read = 0, earlyAccess = 0, supportSupportingAd = 0, closingDate = null, mustPay = 1 where id = :episodeId")
    fun expireEpisodeRental(episodeId: Long)

    @Query("update EpisodeEntity set unlocked = 1 where id = :episodeId")
    suspend fun updateEpisodeAsUnlocked(episodeId: Long)

    @Query("update EpisodeEntity set unlocked = 1, closingDate=:closingDate where id = :episodeId")
    suspend fun updateEpisodeAsUnlocked(episodeId: Long, closingDate: String)

    @Query("update EpisodeEntity set unlocked = 1 where id IN (:episodeIds)")
    suspend fun updateEpisodeAsUnlockedFromEpisodeIds(episodeIds: List<Long>)

    /**
     * Highest scenes come first, so limit 3 returns the ids of the last three scenes.
     */
    @Query("select id from EpisodeEntity where seriesId = :seriesId order by scene desc limit :limit")
    suspend fun getEpisodeIdListToUnlock(seriesId :Long, limit : Int) : List<Long>

    /**
     * Filters on id rather than scene, still returning rows from the highest scene down.
     */
    @Query("select id from EpisodeEntity where seriesId = :seriesId and id > :episodeId order by scene desc limit :limit")
    suspend fun getEpisodeIdListToUnlock(seriesId :Long, episodeId : Long, limit : Int) : List<Long>

    @Query("update EpisodeEntity set unlocked = 1 where seriesId = :seriesId")
    suspend fun updateSeriesAsUnlocked(seriesId: Long)

    @Query("select count(*) from EpisodeEntity where seriesId = :seriesId")
    suspend fun getEpisodesCnt(seriesId: Long) : Int

    @Query("DELETE FROM EpisodeEntity WHERE seriesId = :seriesId")
    suspend fun deleteBySeries(seriesId: Long)

    @Query("DELETE FROM EpisodeEntity WHERE seriesId = :seriesId AND scene = :scene")
    suspend fun deleteByScene(seriesId: Long, scene: Int)

    /**
     * Same ordering as observeEpisodeList; offset 20 with limit 20 returns the 21st to 40th rows.
     */
    @Query("SELECT * FROM EpisodeEntity WHERE seriesId = :seriesId ORDER BY CASE WHEN :descOrder = 1 THEN scene END DESC, CASE WHEN :descOrder = 0 THEN scene END ASC LIMIT :limit OFFSET :offset")
    suspend fun getPagedEpisodeList(seriesId: Long, offset: Int, limit: Int, descOrder: Boolean): List<EpisodeEntity>

    @Query("DELETE FROM EpisodeEntity")
    suspend fun deleteAll()

}
