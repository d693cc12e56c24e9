/*
 * Sets out local storage for users: reads wrapped in Result, a nullable Flow for observing, and
 * field updates.
 */
package com.lantania.data.repository.user

import com.lantania.data.LocalDataSource
import com.lantania.model.user.User
import kotlinx.coroutines.flow.Flow

interface UserLocalDataSource : LocalDataSource {
    suspend fun upsertUser(user: User): Result<User>
    suspend fun getUser(id: Long): Result<User>
    fun observeUser(id: Long): Flow<User?>
    /**
     * The update methods return nothing, unlike the Result-returning reads, so callers read back
     * with getUser to see the stored user.
     */
    suspend fun updateUserPrivateInfo(
        userId: Long,
        uname: String?,
        email: String?
    )

    suspend fun updateUserProfileInfo(
        userId: Long,
        displayName: String?,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean?,
        profilePicUrl: String?
    )
}
