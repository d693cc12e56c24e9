/*
 * Keeps per-series reading navigation in the series_nav table: the last read episode with its
 * scene, title, thumbnail, read date and read point, plus the episode sort order. Each upsert
 * method loads the row with getSeriesNavigation, then updates a copy of it or inserts a new one,
 * all under @Transaction so the read and write act as one unit. insertOrUpdate merges a
 * SeriesEntity and keeps the newer last-read episode, insertOrUpdateLastReadEpisode marks an
 * episode as read now, and insertOrUpdateDescOrder changes only the sort order.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.model.series.EpisodeEntity
import com.lantania.data.model.series.SeriesEntity
import com.lantania.data.model.series.SeriesNavigationEntity
import org.threeten.bp.OffsetDateTime

@Dao
interface SeriesNavigationDao : BaseDao<SeriesNavigationEntity> {
    /**
     * With descOrder left at true the incoming sort order replaces the stored one; passing false
     * keeps the stored order while the last-read episode is still merged.
     */
    @Transaction
    suspend fun insertOrUpdate(entity: SeriesEntity, descOrder: Boolean = true) {
        val series = getSeriesNavigation(entity.id)
        if (series != null) {
            val lastRead = series.lastReadEpisodeDate?.mapToDateTime()
            val newRead = entity.lastReadEpisodeDate?.mapToDateTime()
            // Take the incoming episode only when its read date is known and not older than the stored one
            val updated = if (newRead != null && (lastRead == null || !newRead.isBefore(lastRead))) {
                series.copy(
                    lastReadEpisodeId = entity.lastReadEpisodeId,
                    lastReadEpisodeScene = entity.lastReadEpisodeScene,
                    lastReadEpisodeTitle = entity.lastReadEpisodeTitle,
                    lastReadEpisodeThumb = entity.lastReadEpisodeThumbUrl,
                    lastReadEpisodeDate = entity.lastReadEpisodeDate
                )
            } else {
                // The stored last-read fields are copied back unchanged, so an older or undated
                // incoming episode leaves the row as it was.
                series.copy(
                    lastReadEpisodeId = series.lastReadEpisodeId,
                    lastReadEpisodeScene = series.lastReadEpisodeScene,
                    lastReadEpisodeTitle = series.lastReadEpisodeTitle,
                    lastReadEpisodeThumb = series.lastReadEpisodeThumb,
                    lastReadEpisodeDate = series.lastReadEpisodeDate
                )
            }
            // Compares the chosen episode against the stored one. The same episode keeps its
            // saved point (0 if none); any other episode resets it to 0.
            val rollback = updated.lastReadEpisodeId == series.lastReadEpisodeId
            // For example, stored episode 5 at point 0.4 and a newer read of episode 5 keeps 0.4,
            // while a newer read of episode 6 writes 0.
            update(
                updated.copy(
                    lastReadEpisodePoint = if (rollback) series.lastReadEpisodePoint ?: 0f else 0f,
                    descOrder = if (descOrder) entity.descOrder else series.descOrder
                )
            )
        } else {
            // A first-time row always takes the entity's sort order, whatever the descOrder
            // argument says.
            insert(
                SeriesNavigationEntity(
                    id = entity.id,
                    lastReadEpisodeId = entity.lastReadEpisodeId,
                    lastReadEpisodeScene = entity.lastReadEpisodeScene,
                    lastReadEpisodeTitle = entity.lastReadEpisodeTitle,
                    lastReadEpisodeThumb = entity.lastReadEpisodeThumbUrl,
                    lastReadEpisodeDate = entity.lastReadEpisodeDate,
                    descOrder = entity.descOrder
                )
            )
        }
    }

    @Transaction
    suspend fun insertOrUpdateDescOrder(seriesId: Long, descOrder: Boolean) {
        val series = getSeriesNavigation(seriesId)
        if (series != null) {
            // Only the sort order changes; the last-read columns stay as stored.
            update(series.copy(descOrder = descOrder))
        } else {
            insert(SeriesNavigationEntity(id = seriesId, descOrder = descOrder))
        }
    }

    @Transaction
    suspend fun insertOrUpdateLastReadEpisode(seriesId: Long, episode: EpisodeEntity) {
        val series = getSeriesNavigation(seriesId)
        val episodeId = episode.id
        val sceneType = episode.scene
        val episodeTitle = episode.title
        val thumbnailUrl = episode.thumb?.fileUrl
        // The read date is the current time as a UTC string, so a later insertOrUpdate compares
        // incoming dates against this moment.
        val date = OffsetDateTime.now().toUTCString()
        if (series != null) {
            // Unlike insertOrUpdate, the stored episode is overwritten without a date check; the
            // saved point survives only when the same episode is read again.
            update(
                series.copy(
                    lastReadEpisodeId = episodeId,
                    lastReadEpisodeScene = sceneType,
                    lastReadEpisodeTitle = episodeTitle,
                    lastReadEpisodeThumb = thumbnailUrl,
                    lastReadEpisodeDate = date,
                    lastReadEpisodePoint = if (series.lastReadEpisodeId == episode.id) series.lastReadEpisodePoint
                        ?: 0f else 0f
                )
            )
        } else {
            insert(
                SeriesNavigationEntity(
                    id = seriesId,
                    lastReadEpisodeId = episodeId,
                    lastReadEpisodeScene = sceneType,
                    lastReadEpisodeTitle = episodeTitle,
                    lastReadEpisodeThumb = thumbnailUrl,
                    lastReadEpisodeDate = date
                )
            )
        }
    }

    /**
     * Returns null when the series has no row yet, which sends the upsert methods to their insert
     * branch.
     */
    @Query("SELECT * FROM series_nav WHERE series_id = :seriesId")
    suspend fun getSeriesNavigation(seriesId: Long): SeriesNavigationEntity?

    @Query("DELETE FROM series_nav")
    suspend fun deleteAll()
}
