package com.lantania.data.repository.library

/**
 * Bound as a singleton, so all injection sites share one instance.
 */
interface LibraryStatusRepository {
    suspend fun getLibraryStatus(since: Long): Result<LibraryStatus>
}
