/*
 * Declares the library status lookup exposed to callers, with the same signature as the remote
 * call.
 */
package com.lantania.data.repository.library
import com.lantania.model.library.LibraryStatus

interface LibraryStatusRepository {
    suspend fun getLibraryStatus(since: Long): Result<LibraryStatus>
}
