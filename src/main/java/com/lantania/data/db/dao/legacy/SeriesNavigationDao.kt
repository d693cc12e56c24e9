/*
 * Keeps per-series reading navigation in the series_navigation table: the last read episode with
 * its scene, title, thumbnail, read time and read point, plus the episode sort order. Each write
 * method looks up the row by series id inside a Room transaction, so the read and the following
 * write happen as one unit. If a row exists, a modified copy of it is updated; otherwise a new
 * entity is inserted.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.SeriesNavigationEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import org.threeten.bp.OffsetDateTime

@Dao
interface SeriesNavigationDao : BaseDao<SeriesNavigationEntity> {
    @Query("SELECT * FROM series_navigation WHERE id = :seriesId LIMIT 1")
    suspend fun getSeriesNavigation(seriesId: Long): SeriesNavigationEntity?

    @Transaction
    suspend fun insertOrUpdateLastReadEpisode(seriesId: Long, lastReadEpisodeId: Long, lastReadEpisodeScene: Int, lastReadEpisodeTitle: String?, lastReadEpisodeThumbUrl: String?) {
        // The read time is set to now, as a UTC string. The stored read point survives only when
        // the same episode id is read again, and a null point becomes 0f; switching to another
        // episode resets the point to 0f.
        getSeriesNavigation(seriesId)?.let { navigation ->
            update(navigation.copy(
                lastReadEpisodeId = lastReadEpisodeId,
                lastReadEpisodeScene = lastReadEpisodeScene,
                lastReadEpisodeTitle = lastReadEpisodeTitle,
                lastReadEpisodeThumbUrl = lastReadEpisodeThumbUrl,
                lastReadEpisodeDate = OffsetDateTime.now().toUTCString(),
                lastReadEpisodePoint = if (navigation.lastReadEpisodeId == lastReadEpisodeId) navigation.lastReadEpisodePoint ?: 0f else 0f
            ))
        } ?: insert(SeriesNavigationEntity(seriesId, lastReadEpisodeId,  lastReadEpisodeScene, lastReadEpisodeTitle, lastReadEpisodeThumbUrl, OffsetDateTime.now().toUTCString()))
    }

    @Transaction
    suspend fun insertOrUpdateDescOrder(seriesId: Long, descOrder: Boolean) {
        // Only descOrder changes on an existing row; every other column keeps its stored value.
        getSeriesNavigation(seriesId)?.let { navigation ->
            update(navigation.copy(descOrder = descOrder))
        } ?: insert(SeriesNavigationEntity(seriesId, descOrder = descOrder))
    }

    @Transaction
    suspend fun insertOrUpdate(
        seriesId: Long,
        isEpisodeDescOrder: Boolean,
        lastReadEpisodeId: Long?,
        lastReadEpisodeScene: Int?,
        lastReadEpisodeTitle: String?,
        lastReadEpisodeThumbUrl: String?,
        lastReadEpisodeDate: String?,
        globalSortOptionOn: Boolean = true
    ) {
        // compareDate is true when both dates exist and the incoming one is later, and also when
        // only the incoming date exists. It is false whenever the incoming date is null, so a null
        // date never overwrites the stored episode.
        getSeriesNavigation(seriesId)?.let { navigation ->
            // The given episode replaces the stored one only when it was read later
            val compareDate = if (lastReadEpisodeDate != null && navigation.lastReadEpisodeDate != null) lastReadEpisodeDate.mapToDateTime()
                .isAfter(navigation.lastReadEpisodeDate.mapToDateTime()) else if (lastReadEpisodeDate != null) true else false

            val navigationEntity = (if (compareDate) {
                // A null scene falls back to 1, the same default the insert path uses.
                navigation.copy(
                    lastReadEpisodeId = lastReadEpisodeId,
                    lastReadEpisodeScene = lastReadEpisodeScene ?: 1,
                    lastReadEpisodeTitle = lastReadEpisodeTitle,
                    lastReadEpisodeThumbUrl = lastReadEpisodeThumbUrl,
                    lastReadEpisodeDate = lastReadEpisodeDate
                )
            } else {
                // The outer copy applies to both branches. The point is kept when nothing was
                // replaced or the episode id is unchanged, and is otherwise reset to 0f. descOrder
                // follows the argument only when globalSortOptionOn is true.
                navigation
            }).copy(
                lastReadEpisodePoint = if (!compareDate || lastReadEpisodeId == navigation.lastReadEpisodeId) navigation.lastReadEpisodePoint ?: 0f else 0f,
                descOrder = if (globalSortOptionOn) isEpisodeDescOrder else navigation.descOrder
            )
            update(navigationEntity)
        } ?: run {
            // Unlike the update path, a new row always takes isEpisodeDescOrder, whatever
            // globalSortOptionOn is.
            insert(SeriesNavigationEntity(seriesId, lastReadEpisodeId, lastReadEpisodeScene ?: 1, lastReadEpisodeTitle, lastReadEpisodeThumbUrl, lastReadEpisodeDate, descOrder = isEpisodeDescOrder))
        }
    }

    @Query("DELETE FROM series_navigation")
    suspend fun deleteAll()
}
