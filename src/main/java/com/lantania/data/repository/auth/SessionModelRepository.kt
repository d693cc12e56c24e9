/*
 * Implements SessionRepository by forwarding each call straight to the injected local data source.
 * It returns that source's Result and Flow unchanged, with no caching or mapping of its own.
 */
package com.lantania.data.repository.auth

import com.lantania.data.repository.LocalModelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.lantania.auth.Session

class SessionModelRepository @Inject constructor(
    private val localDataSource: SessionLocalDataSource
) : LocalModelRepository(), SessionRepository {
    override suspend fun updateSession(userId: Long, authToken: String): Result<Unit> = localDataSource.updateSession(userId, authToken)

    override fun observeSession(): Flow<Session?> = localDataSource.observeSession()

    override suspend fun abandonSession(): Result<Unit> = localDataSource.abandonSession()

}
