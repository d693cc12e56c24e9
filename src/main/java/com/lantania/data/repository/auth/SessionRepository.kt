/*
 * Session contract for callers; observeSession emits nullable values, so collectors must handle
 * null.
 */
package com.lantania.data.repository.auth

import kotlinx.coroutines.flow.Flow
import com.lantania.auth.Session

interface SessionRepository {

    suspend fun updateSession(userId: Long, authToken: String): Result<Unit>

    fun observeSession(): Flow<Session?>

    suspend fun abandonSession(): Result<Unit>

}
