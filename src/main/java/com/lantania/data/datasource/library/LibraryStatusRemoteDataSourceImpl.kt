/*
 * Fetches the library badge data for a since value from LibraryService through safeApiCall and
 * converts it into a LibraryStatus with LibraryStatusMapper, returned as a Result.
 */
package com.lantania.data.datasource.library

import com.lantania.data.api.service.LibraryService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.library.LibraryStatusMapper
import com.lantania.data.repository.library.LibraryStatusRemoteDataSource
import com.lantania.model.library.LibraryStatus
import javax.inject.Inject

class LibraryStatusRemoteDataSourceImpl @Inject constructor(
    private val service: LibraryService,
    private val libraryStatusMapper: LibraryStatusMapper
) : LibraryStatusRemoteDataSource {

    override suspend fun getLibraryStatus(since: Long): Result<LibraryStatus> {
        // The response is one object, so the mapper is applied once rather than per item.
        return safeApiCall { service.getLibraryBadgeData(since) }
            .mapWithContext { libraryStatusMapper.mapApiDataToModel(it) }
    }
}
