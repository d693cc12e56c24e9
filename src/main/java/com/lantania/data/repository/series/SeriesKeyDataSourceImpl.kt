/*
 * Implements the key data source by pairing remote calls on userService and seriesService with a
 * SeriesKeyDataDao cache keyed by series id. Key data reads either fetch remotely, store the
 * entity and map it through SeriesKeyDataMapper, or read the cached row alone. Timer updates write
 * to that same row, either from a given KeyTimer or from the server's start response. Each
 * Result-returning method runs its work inside safeApiCall.
 */
package com.lantania.data.repository.series

import com.lantania.data.Result
import com.lantania.data.api.service.SeriesService
import com.lantania.data.api.service.UserService
import com.lantania.data.cache.dao.SeriesKeyDataDao
import com.lantania.data.extensions.mapToDateTime
import com.lantania.extensions.safeApiCall
import com.lantania.data.extensions.toUTCString
import com.lantania.data.model.series.SeriesKeyDataMapper
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.convertToFreeTicketType

class SeriesKeyDataSourceImpl(
    private val userService: UserService,
    private val seriesService: SeriesService,
    private val keyDataDao: SeriesKeyDataDao,
    private val keyDataMapper: SeriesKeyDataMapper
) : SeriesKeyDataSource {

    override suspend fun getFreeTickets(
        seriesId: Long,
        helixPushId: String,
        inboxId: String
    ): Result<List<FreeTicketsInfo>> = safeApiCall {
        val response = seriesService.getFreeTickets(seriesId, helixPushId, inboxId)
        // receive false, or a null ticket list, yields an empty list; a missing ticketType maps to
        // Unknown.
        if (response.receive) {
            response.freeRentalTickets?.map { ticket ->
                FreeTicketsInfo(
                    ticket.id,
                    ticket.amount,
                    ticket.expireDateTime?.mapToDateTime(),
                    ticket.ticketType?.convertToFreeTicketType() ?: FreeTicketsInfo.FreeTicketType.Unknown
                )
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

    override suspend fun getSeriesKeyData(
        seriesId: Long,
        episodeId: Long?,
        useCacheOnly: Boolean
    ): Result<SeriesKey> = safeApiCall {
        val cache = keyDataDao.getSeriesKeyData(seriesId)
        if (!useCacheOnly) {
            // A non-null episodeId selects the two-argument call, e.g. episodeId 42 gives
            // getSeriesKeyData(seriesId, 42); null selects the series-level call.
            val key =
                episodeId.takeIf { it != null }
                    ?.let { userService.getSeriesKeyData(seriesId, it) }
                    ?: userService.getSeriesKeyData(seriesId)
            // Stamping the requested seriesId lets later cache reads by that id find this row.
            keyDataDao.insert(key.copy(seriesId = seriesId))
            keyDataMapper.mapToModel(key)
        } else {
            // With no cached row, a NoSuchElementException is thrown inside the block.
            keyDataMapper.mapToModel(cache ?: throw NoSuchElementException())
        }
    }

    override suspend fun syncSeriesKeyData(seriesId: Long): Result<Unit> = safeApiCall {
        val entity = userService.getSeriesKeyData(seriesId)
        keyDataDao.insert(entity.copy(seriesId = seriesId))
    }

    override suspend fun updateSeriesKeyTimer(seriesId: Long, keyTimer: KeyTimer): Result<Unit> =
        safeApiCall {
            // Writes only locally; dates become UTC strings, null dates stay null.
            keyDataDao.updateSeriesKeyTimer(
                seriesId,
                keyTimer.enabled,
                keyTimer.interval,
                keyTimer.createdDate?.toUTCString(),
                keyTimer.endDate?.toUTCString()
            )
        }

    override suspend fun startKeyTimer(seriesId: Long): Result<Unit> = safeApiCall {
        // The server starts the timer, and its returned values are cached as given, without date
        // conversion.
        val timer = seriesService.startKeyTimer(seriesId)
        keyDataDao.updateSeriesKeyTimer(
            seriesId,
            timer.enabled,
            timer.interval,
            timer.createdDate,
            timer.endDate
        )
    }

    /**
     * Not wrapped in safeApiCall, so no Result is returned.
     */
    override suspend fun deleteAll() {
        keyDataDao.deleteAll()
    }
}
