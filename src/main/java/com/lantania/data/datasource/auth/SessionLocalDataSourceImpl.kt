/*
 * Stores the session in the database through SessionDao and maps rows to Session with
 * SessionMapper. Writes run on ioDispatcher inside runCatching, so database errors return as
 * failed Results.
 */
package com.lantania.data.datasource.auth

import com.lantania.auth.Session
import com.lantania.data.db.dao.SessionDao
import com.lantania.data.db.entity.SessionEntity
import com.lantania.data.local.mapper.auth.SessionMapper
import com.lantania.data.repository.auth.SessionLocalDataSource
import app.scope.CoroutineConfig.Companion.ioDispatcher
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class SessionLocalDataSourceImpl @Inject constructor(
    private val sessionDao: SessionDao,
    private val mapper: SessionMapper
) : SessionLocalDataSource {
    /**
     * Deletes every stored row, so afterwards no session remains.
     */
    override suspend fun abandonSession(): Result<Unit> = withContext(ioDispatcher) {
        runCatching { sessionDao.deleteAll() }
    }

    /**
     * distinctUntilChanged drops repeated equal rows, so collectors see each change once; a null
     * row maps to a null Session.
     */
    override fun observeSession(): Flow<Session?> = sessionDao.observeSession()
        .distinctUntilChanged()
        .map { entity -> entity?.let(mapper::mapDbEntityToModel) }

    // Replaces any stored session with the given one.
    override suspend fun updateSession(userId: Long, authToken: String): Result<Unit> = withContext(ioDispatcher) {
        runCatching {
            // Deleting first leaves only the new row; without a wrapping transaction here, a
            // failed insert still leaves the old session deleted.
            sessionDao.deleteAll()
            sessionDao.insert(SessionEntity(userId, authToken))
        }
    }
}
