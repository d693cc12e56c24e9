/*
 * Supplies library status by passing the since value straight to the remote source and returning
 * its Result unchanged; no caching happens here.
 */
package com.lantania.data.repository.library

import com.lantania.model.library.LibraryStatus
import javax.inject.Inject

class LibraryDataStatusRepository @Inject constructor(private val remoteDataSource: LibraryStatusRemoteDataSource) : LibraryStatusRepository {
    suspend override fun getLibraryStatus(since: Long): Result<LibraryStatus> {
        return remoteDataSource.getLibraryStatus(since)
    }
}
