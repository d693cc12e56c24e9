/*
 * Local store of the signed-in session: it writes a user id and token, streams the current
 * session, and clears it.
 */
package com.lantania.data.repository.auth

import com.lantania.data.LocalDataSource
import kotlinx.coroutines.flow.Flow
import com.lantania.auth.Session

interface SessionLocalDataSource : LocalDataSource {

    suspend fun updateSession(userId: Long, authToken: String): Result<Unit>

    fun observeSession(): Flow<Session?>

    suspend fun abandonSession(): Result<Unit>

}
