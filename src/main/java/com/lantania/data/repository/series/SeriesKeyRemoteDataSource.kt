package com.lantania.data.repository.series

import com.lantania.data.RemoteDataSource

interface SeriesKeyRemoteDataSource : RemoteDataSource {
    /**
     * episodeId may be null here, while the ticket calls are keyed by series only.
     */
    suspend fun getFreeTickets(seriesId: Long, helixPushId: String, inboxId: String): Result<Ticket>
    suspend fun startKeyTimer(seriesId: Long): Result<Ticket>
    suspend fun getSeriesKey(seriesId: Long, episodeId: Long?): Result<SeriesKey>
}
