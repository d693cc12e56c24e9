/*
 * Serves users cache-first from a local source, falls back to or is forced onto a remote source,
 * and upserts each successfully fetched remote user into the cache; snippets reduce full users,
 * and observation reads only locally.
 */
package com.lantania.data.repository.user

import com.lantania.model.user.User
import com.lantania.model.user.UserSnippet
import kotlinx.coroutines.flow.Flow

class UserDataRepository internal constructor(
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource,
) : UserRepository {

    private fun User.toSnippet() = UserSnippet(id, displayName, profilePicUrl)

    override suspend fun getUser(
        id: Long,
        useCacheOnly: Boolean,
        forceUpdate: Boolean,
    ): Result<User> {
        // recoverCatching turns anything its block throws, including the rethrown cache error,
        // back into a failed Result.
        if (!forceUpdate) {
            return localDataSource.getUser(id)
                .recoverCatching { error ->
                    // Only a missing cache entry falls back to the remote source
                    if (useCacheOnly || error !is NoSuchElementException) throw error
                    // getOrThrow makes a remote failure throw so it becomes the returned failure.
                    remoteDataSource.getUser(id).onSuccess { remoteUser ->
                        localDataSource.upsertUser(remoteUser)
                    }.getOrThrow()
                }
        }

        // forceUpdate skips the cache read but still refreshes the cache on success.
        return remoteDataSource.getUser(id).onSuccess { remoteUser ->
            localDataSource.upsertUser(remoteUser)
        }
    }

    /**
     * Unlike getUser, any failure is thrown here rather than returned.
     */
    override suspend fun getUserSnippet(
        id: Long,
        useCacheOnly: Boolean,
        forceUpdate: Boolean,
    ): UserSnippet =
        getUser(id, useCacheOnly, forceUpdate).map {
            it.toSnippet()
        }.getOrThrow()

    override fun observeUser(id: Long): Flow<User?> = localDataSource.observeUser(id)
}
