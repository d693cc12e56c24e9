/*
 * Combines a list of recently read series from the server with locally stored hide marks, so that
 * series the user hid are dropped before the list is returned.
 */
package com.lantania.data.repository.library

class LibraryRecentDataRepository(
    private val localDataSource: LibraryRecentLocalDataSource,
    private val remoteDataSource: LibraryRecentRemoteDataSource
) : LibraryRecentRepository {
    override suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * Result.map runs only on success, so a remote failure comes back as is and local storage is
     * never queried.
     */
    override suspend fun getRecentReadSeriesList(userId: Long, since: Long) =
        remoteDataSource.getRecentReadSeriesList(since).map {
            // Each series is checked with its last read episode id and date, and both are null
            // when navigation is missing.
            it.filterNot { series ->
                localDataSource.isHiddenFromRecentRead(
                    series.id,
                    series.navigation?.lastReadEpisodeId,
                    series.navigation?.lastReadEpisodeDate
                )
            }
        }

    /**
     * The arguments are reordered to match the local source's seriesId, episodeId, userId order.
     */
    override suspend fun hideRecentReadSeries(userId: Long, seriesId: Long, episodeId: Long) =
        localDataSource.hideRecentReadSeries(seriesId, episodeId, userId)
}
