package com.lantania.data.datasource.library

import com.lantania.data.db.dao.legacy.HiddenRecentReadDao
import com.lantania.data.db.entity.HiddenRecentReadEntity
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.toUTCString
import com.lantania.data.repository.library.LibraryRecentLocalDataSource
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime

class LibraryRecentLocalDataSourceImpl @Inject constructor(
    private val dao: HiddenRecentReadDao
) : LibraryRecentLocalDataSource {

    override suspend fun deleteAll() = runCatching { dao.deleteAll() }

    override suspend fun hideRecentReadSeries(
        seriesId: Long,
        episodeId: Long,
        userId: Long
    ): Result<Unit> = runCatching {
        // Upsert, so hiding a series again replaces its record; hiddenDate is stored as a UTC
        // string and parsed back when compared.
        dao.upsert(
            HiddenRecentReadEntity(
                seriesId = seriesId,
                lastReadEpisodeId = episodeId,
                userId = userId,
                hiddenDate = OffsetDateTime.now().toUTCString()
            )
        )
    }

    /**
     * Returns false when no record exists. Any other episode, a null episode id or date, or a read
     * after the hide deletes the record, so later calls return false. DAO errors are not wrapped here.
     */
    override suspend fun isHiddenFromRecentRead(
        seriesId: Long,
        lastReadEpisodeId: Long?,
        lastReadEpisodeDate: OffsetDateTime?
    ): Boolean = dao.getHiddenRecentBySeriesId(seriesId)?.let { entity ->
        // Stays hidden only while the last read episode is the hidden one, read no later than the hide
        (lastReadEpisodeId != null
                && entity.lastReadEpisodeId == lastReadEpisodeId
                && lastReadEpisodeDate?.isAfter(entity.hiddenDate.mapToDateTime()) == false)
            .also { isHidden -> if (!isHidden) dao.delete(entity) }
    } ?: false
}
