/*
 * Fetches a series, its genres and its recommendations from SeriesService, converting the API
 * payloads into domain models with SeriesMapper and GenreMapper. It also switches a series' mute,
 * private-reading and subscription state remotely. Every service call runs inside safeApiCall, so
 * callers get a Result. Read methods pass that Result through mapWithContext to apply the mappers,
 * while update methods return it directly.
 */
package com.lantania.data.datasource.series

import com.lantania.data.api.service.SeriesService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.genre.GenreMapper
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.series.SeriesRemoteDataSource
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series
import javax.inject.Inject

class SeriesRemoteDataSourceImpl @Inject constructor(
    private val seriesService: SeriesService,
    private val seriesMapper: SeriesMapper,
    private val genreMapper: GenreMapper
) : SeriesRemoteDataSource {

    override suspend fun getSeries(
        id: Long,
        xref: String?,
        advertisingId: String?
    ): Result<Series> {
        val result = safeApiCall {
            // xref and advertisingId may be null and are passed on by name.
            seriesService.getSeries(id, xref = xref, advertisingId = advertisingId)
        }
        return result.mapWithContext { seriesMapper.mapApiDataToModel(it) }
    }

    override suspend fun getSeriesGenres(id: Long): Result<List<Genre>> {
        val result = safeApiCall {
            seriesService.getSeriesGenres(id)
        }
        // Each genre is mapped one by one in list order, so an empty list maps to an empty list.
        return result.mapWithContext { list -> list.map { genreMapper.mapApiDataToModel(it) } }
    }

    override suspend fun getSeriesRecommendations(
        id: Long,
        onSeries: Boolean
    ): Result<List<Series>> {
        val result = safeApiCall {
            seriesService.getSeriesRecommendations(id, onSeries)
        }
        return result.mapWithContext { list -> list.map { seriesMapper.mapApiDataToModel(it) } }
    }

    override suspend fun updateSeriesNotificationState(
        id: Long,
        updateState: Boolean
    ): Result<Unit> = safeApiCall {
        // updateState true means notifications on: true calls unmuteSeries and false calls
        // muteSeries.
        if (updateState) {
            seriesService.unmuteSeries(id)
        } else {
            seriesService.muteSeries(id)
        }
    }

    override suspend fun updateSeriesPrivateReadingState(
        id: Long,
        updateState: Boolean
    ): Result<Unit> = safeApiCall {
        // true starts private reading for the series and false stops it.
        if (updateState) {
            seriesService.startSeriesPrivateReading(id)
        } else {
            seriesService.stopSeriesPrivateReading(id)
        }
    }

    /**
     * No return type is declared, so it is inferred from safeApiCall and the subscribe calls. true
     * subscribes and false unsubscribes.
     */
    override suspend fun updateSeriesSubscribeState(id: Long, updateState: Boolean) =
        safeApiCall {
            if (updateState) {
                seriesService.subscribeSeries(id)
            } else {
                seriesService.unsubscribeSeries(id)
            }
        }
}
