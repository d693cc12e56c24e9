/*
 * Room DAO for the users table. It reads a row by id, either once or as a Flow, and updates
 * individual columns. The two @Transaction methods combine the single-column UPDATE queries so
 * that only the fields passed as non-null are written, and all of those writes commit together.
 */
package com.lantania.data.db.dao.legacy

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.lantania.data.db.dao.BaseDao
import com.lantania.data.db.entity.legacy.UserEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao : BaseDao<UserEntity> {

    /**
     * Room emits null while no row has this id, and emits again after each change to the users
     * table.
     */
    @Query("SELECT * FROM users WHERE id=:id")
    fun observeUserById(id: Long): Flow<UserEntity?>

    @Query("SELECT * FROM users WHERE id=:id")
    suspend fun getUserEntity(id: Long): UserEntity?

    @Query("UPDATE users SET has_current_password = 1 WHERE id = :userId")
    suspend fun setHasCurrentPassword(userId: Long)

    @Query("UPDATE users SET uname = :uname WHERE id = :userId")
    suspend fun updateUname(userId: Long, uname: String)

    @Query("UPDATE users SET email = :email WHERE id = :userId")
    suspend fun updateEmail(userId: Long, email: String)

    @Query("UPDATE users SET display_name = :displayName, author_desc = :bio, website = :website, has_private_bookmarks = :privateBookmarks, thumb = :profilePicUrl WHERE id = :userId")
    suspend fun updateUserProfile(userId: Long, displayName: String, bio: String?, website: String?, privateBookmarks: Boolean, profilePicUrl: String?)

    @Transaction
    suspend fun updateUserPrivate(userId: Long, password: String?, uname: String?, email: String?) {
        // The password text itself is never stored. A non-null password only sets
        // has_current_password to 1.
        if (password != null) setHasCurrentPassword(userId)
        if (uname != null) updateUname(userId, uname)
        if (email != null) updateEmail(userId, email)
    }

    /**
     * When displayName is null nothing is written, even if other arguments are non-null. Otherwise
     * every column is overwritten, with null bio, website or profilePicUrl clearing that column.
     */
    @Transaction
    suspend fun updateUserProfile(
        userId: Long,
        displayName: String?,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean?,
        profilePicUrl: String?
    ) {
        if (displayName != null) {
            // Resolves to the all-required overload above, because displayName is smart-cast to
            // String and the elvis gives a Boolean. A null privateBookmarks is stored as false.
            updateUserProfile(userId, displayName, bio, website, privateBookmarks ?: false, profilePicUrl)
        }
    }
}
