/*
 * Caches the episodes of each series, looked up by series id and scene number, and manages their
 * unlock state. Lists come paged or as an observed Flow, sorted by scene in either direction.
 * insertOrUpdate merges fresh episode data into the cache by scene, and the unlock queries mark
 * single episodes, id lists or whole series as unlocked.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.model.series.EpisodeEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EpisodeDao : BaseDao<EpisodeEntity> {

    @Query("DELETE FROM series_episode WHERE :seriesId = series_id AND :scene = scene")
    suspend fun deleteByScene(seriesId: Long, scene: Int)

    @Query("DELETE FROM series_episode WHERE :seriesId = series_id")
    suspend fun deleteBySeries(seriesId: Long)

    /**
     * With ascending true the first CASE yields scene and the second yields null for every row, so
     * rows sort by scene ascending; with false the roles swap and scene sorts descending. Offset
     * 20 with limit 10 returns the 21st to 30th episodes.
     */
    @Query("select * from series_episode where series_id = :seriesId order by case when :ascending = 1 then scene end asc, case when :ascending = 0 then scene end desc limit :limit offset :offset")
    suspend fun getPagedEpisodeList(
        seriesId: Long,
        offset: Int,
        limit: Int,
        ascending: Boolean
    ): List<EpisodeEntity>

    /**
     * Same ordering as the paged query but always starting from the first episode, emitting again
     * when series_episode changes.
     */
    @Query("select * from series_episode where series_id = :seriesId order by case when :ascending = 1 then scene end asc, case when :ascending = 0 then scene end desc limit :limit")
    fun observeEpisodeList(seriesId: Long, limit: Int, ascending: Boolean): Flow<List<EpisodeEntity>>

    @Query("select count(*) from series_episode where series_id = :seriesId")
    suspend fun getEpisodesCnt(seriesId: Long): Int

    @Query("select * from series_episode where series_id = :seriesId AND scene = :scene")
    suspend fun getEpisodeByScene(seriesId: Long, scene: Int): EpisodeEntity?

    @Query("select * from series_episode where id = :id")
    suspend fun getEpisodeById(id: Long): EpisodeEntity?

    @Query("delete from series_episode")
    suspend fun deleteAll()

    /**
     * Returns ids of episodes in the series whose scene is greater than the given scene; the
     * overload below also requires a greater id.
     */
    @Query("select id from series_episode where series_id = :seriesId AND scene > :scene")
    suspend fun getEpisodeIdListToUnlock(seriesId: Long, scene: Int): List<Long>

    @Query("select id from series_episode where series_id = :seriesId AND id > :episodeId AND scene > :scene")
    suspend fun getEpisodeIdListToUnlock(seriesId: Long, episodeId: Long, scene: Int): List<Long>

    @Transaction
    @Query("update series_episode set unlocked = 1 where id = :id")
    suspend fun updateEpisodeAsUnlocked(id: Long)

    @Transaction
    @Query("update series_episode set unlocked = 1, unlock_key = :unlockKey where id = :id")
    suspend fun updateEpisodeAsUnlocked(id: Long, unlockKey: String)

    @Transaction
    @Query("update series_episode set unlocked = 1 where series_id = :seriesId")
    suspend fun updateSeriesAsUnlocked(seriesId: Long)

    @Transaction
    @Query("update series_episode set unlocked = 1 where id in (:episodeIds)")
    suspend fun updateEpisodeAsUnlockedFromEpisodeIds(episodeIds: List<Long>)

    /**
     * The whole loop runs in one transaction, so an exception on any entity rolls back the writes
     * made for earlier ones.
     */
    @Transaction
    suspend fun insertOrUpdate(list: List<EpisodeEntity>) {
        list.forEach { entity ->
            val episode = getEpisodeByScene(entity.seriesId, entity.scene)
            if (episode == null) {
                insert(entity)
            } else {
                // Same scene but a different id: all rows at that scene are removed before the new
                // one is inserted; e.g. incoming id 7 at scene 3 replaces stored id 6.
                if (entity.id != episode.id) {
                    deleteByScene(entity.seriesId, entity.scene)
                    insert(entity)
                } else {
                    // Refresh the stored row with the new values, keeping its other local fields
                    update(
                        episode.copy(
                            title = entity.title,
                            scene = entity.scene,
                            free = entity.free,
                            thumb = entity.thumb,
                            createdDate = entity.createdDate,
                            unlocked = entity.unlocked,
                            earlyAccess = entity.earlyAccess,
                            supportSupportingAd = entity.supportSupportingAd,
                            scheduledDate = entity.scheduledDate,
                            nsfw = entity.nsfw,
                            read = entity.read,
                            nu = entity.nu,
                            downloadable = entity.downloadable,
                            mustPay = entity.mustPay,
                            closingDate = entity.closingDate
                        )
                    )
                }
            }
        }
    }

    /**
     * Deletes cached episodes listed in MY_LIBRARY for the same series whose unlock_history is set
     * and whose EPISODE_END_DATE is earlier than the current local time.
     */
    @Query(
        "DELETE FROM series_episode WHERE id IN (SELECT EPISODE_ID FROM MY_LIBRARY" +
                " WHERE MY_LIBRARY.SERIES_ID = series_episode.series_id AND unlock_history IS NOT NULL" +
                " AND MY_LIBRARY.EPISODE_END_DATE < DATETIME('now','localtime'))"
    )
    fun expireEpisodeRental(episodeId: Long)

}
