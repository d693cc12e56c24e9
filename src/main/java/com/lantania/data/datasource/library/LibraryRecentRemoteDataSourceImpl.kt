/*
 * Fetches recently read series from LibraryService through safeApiCall and turns each returned
 * item into a Series with SeriesMapper, handing the caller a Result.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.series.SeriesMapper
import com.lantania.data.repository.library.LibraryRecentRemoteDataSource
import com.lantania.model.series.Series
import javax.inject.Inject

class LibraryRecentRemoteDataSourceImpl @Inject constructor(
    private val service: LibraryService,
    private val seriesMapper: SeriesMapper
) : LibraryRecentRemoteDataSource {

    override suspend fun getRecentReadSeriesList(since: Long): Result<List<Series>> {
        // The since value goes to the service unchanged, and map keeps the items in the order the
        // service returned them.
        return safeApiCall { service.getLibraryRecentlyReadSeriesList(since) }
            .mapWithContext { list -> list.map { seriesMapper.mapApiDataToModel(it) } }
    }

}
