/*
 * Sets out user lookups by id.
 */
package com.lantania.data.repository.user

import com.lantania.model.user.User
import com.lantania.model.user.UserSnippet
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun getUser(id: Long, useCacheOnly: Boolean, forceUpdate: Boolean): Result<User>
    /**
     * Unlike getUser, this returns a nullable value rather than a Result.
     */
    suspend fun getUserSnippet(id: Long, useCacheOnly: Boolean, forceUpdate: Boolean): UserSnippet?
    fun observeUser(id: Long): Flow<User?>
}
