/*
 * Declares the server call that returns the recently read series since a given value.
 */
package com.lantania.data.repository.library

import com.lantania.data.RemoteDataSource
import com.lantania.model.series.Series

interface LibraryRecentRemoteDataSource : RemoteDataSource {
    suspend fun getRecentReadSeriesList(since: Long): Result<List<Series>>
}
