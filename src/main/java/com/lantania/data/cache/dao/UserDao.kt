/*
 * Reads and partially updates rows of the users table, once or as a Flow that emits again as the
 * table changes. The two @Transaction methods check which fields of a UserPrivate or UserProfile
 * are set and run a targeted UPDATE for each, so null fields are left untouched.
 */
package com.lantania.data.cache.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.model.user.UserEntity
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao : BaseDao<UserEntity> {
    @Query("SELECT * FROM users WHERE id = :userId")
    suspend fun getUserEntity(userId: Long): UserEntity?

    @Query("SELECT * FROM users WHERE id = :userId")
    fun observeUserById(userId: Long): Flow<UserEntity>

    @Transaction
    suspend fun updateUserPrivate(userId: Long, userPrivate: UserPrivate) {
        // Only a flag is recorded when a password is present; the password value itself is never
        // written here.
        if (userPrivate.password != null) setHasCurrentPassword(userId)
        val newUname = userPrivate.newUname
        if (newUname != null) updateUname(userId, newUname)
        val email = userPrivate.email
        if (email != null) updateEmail(userId, email)
    }

    @Transaction
    suspend fun updateUserProfile(userId: Long, userProfile: UserProfile) {
        // Nothing is written when displayName is null; otherwise bio and website are written as
        // given, so nulls clear them, and a null privateBookmarks becomes false.
        if (userProfile.displayName != null) updateUserProfile(
            userId,
            userProfile.displayName!!,
            userProfile.bio,
            userProfile.website,
            userProfile.privateBookmarks ?: false
        )
    }

    @Query("UPDATE users SET hasPassword = 1 WHERE id = :userId")
    suspend fun setHasCurrentPassword(userId: Long)

    @Query("UPDATE users SET uname = :uname WHERE id = :userId")
    suspend fun updateUname(userId: Long, uname: String)

    @Query("UPDATE users SET email = :email WHERE id = :userId")
    suspend fun updateEmail(userId: Long, email: String)

    @Query("UPDATE users SET displayName = :displayName, bio = :bio, website = :website, privateBookmarks = :privateBookmarks WHERE id = :userId")
    suspend fun updateUserProfile(
        userId: Long,
        displayName: String,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean
    )
}
