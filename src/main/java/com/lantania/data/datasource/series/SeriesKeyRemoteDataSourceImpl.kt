/*
 * Fetches series data through UserService and turns each response into a domain model: a list of
 * free rental tickets, a series key, or a started key timer. Every call is wrapped in safeApiCall,
 * and its Result is converted with mapWithContext. Keys and timers go through the injected
 * mappers, while tickets are built inline.
 */
package com.lantania.data.datasource.series

import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapToDateTime
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.series.KeyTimerMapper
import com.lantania.data.remote.mapper.series.SeriesKeyMapper
import com.lantania.data.repository.series.SeriesKeyRemoteDataSource
import com.lantania.model.series.FreeTicketsInfo
import com.lantania.model.series.KeyTimer
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.convertToFreeTicketType

class SeriesKeyRemoteDataSourceImpl(
    private val userService: UserService,
    private val seriesKeyMapper: SeriesKeyMapper,
    private val keyTimerMapper: KeyTimerMapper
) : SeriesKeyRemoteDataSource {

    override suspend fun getFreeTickets(
        seriesId: Long,
        helixPushId: String,
        inboxId: String
    ): Result<List<FreeTicketsInfo>> {
        return safeApiCall { userService.getFreeTickets(seriesId, helixPushId, inboxId) }.mapWithContext {
            // When receive is false, any tickets in the response are ignored. A null ticket list
            // also gives an empty list rather than a failure.
            if (it.receive) {
                // A missing ticket type falls back to Unknown, and a missing expiry stays null.
                it.freeRentalTickets?.map { ticket ->
                    FreeTicketsInfo(
                        ticketId = ticket.id,
                        amount = ticket.amount,
                        expireDateTime = ticket.expireDateTime?.mapToDateTime(),
                        ticketType = ticket.ticketType
                            ?.convertToFreeTicketType()
                            ?: FreeTicketsInfo.FreeTicketType.Unknown
                    )
                } ?: listOf<FreeTicketsInfo>()
            } else {
                listOf<FreeTicketsInfo>()
            }
        }
    }

    override suspend fun getSeriesKey(seriesId: Long, episodeId: Long?): Result<SeriesKey> {
        return safeApiCall {
            // A null episodeId selects the overload that takes only the series id.
            if (episodeId != null) {
                userService.getSeriesKeyData(seriesId, episodeId)
            } else {
                userService.getSeriesKeyData(seriesId)
            }
        }
            .mapWithContext { seriesKeyMapper.mapApiDataToModel(it) }
    }

    override suspend fun startKeyTimer(seriesId: Long): Result<KeyTimer> {
        return safeApiCall { userService.startKeyTimer(seriesId) }
            .mapWithContext { keyTimerMapper.mapApiDataToModel(it) }
    }
}
