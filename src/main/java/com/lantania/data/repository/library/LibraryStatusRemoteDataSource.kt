/*
 * Declares the server call that fetches the library status since a given value.
 */
package com.lantania.data.repository.library

import com.lantania.data.RemoteDataSource
import com.lantania.model.library.LibraryStatus

interface LibraryStatusRemoteDataSource : RemoteDataSource {
    suspend fun getLibraryStatus(since: Long): Result<LibraryStatus>
}
