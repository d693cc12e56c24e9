/*
 * Sets out the server-side user operations: fetching a user, updating private and profile fields,
 * and status and notification settings calls.
 */
package com.lantania.data.repository.user

import com.lantania.data.RemoteDataSource
import com.lantania.model.content.ImageFile
import com.lantania.model.user.User

interface UserRemoteDataSource : RemoteDataSource {
    suspend fun getUser(id: Long): Result<User>
    /**
     * Both update calls return Result<Unit>, so no updated user comes back from the server.
     * Nullable parameters let a caller pass only some fields.
     */
    suspend fun updateUserPrivateInfo(
        userId: Long,
        currentPassword: String?,
        inputPassword: String?,
        verifyPassword: String?,
        email: String?,
        inputUname: String?
    ): Result<Unit>

    /**
     * Takes the whole ImageFile for upload, whereas the local store keeps only its URL string.
     */
    suspend fun updateUserProfileInfo(
        userId: Long,
        displayName: String?,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean?,
        profileImageFile: ImageFile?
    ): Result<Unit>

    suspend fun getUserAppStatus(ifa: String, sinceLastChecked: Long): Result<Any>
    suspend fun getUserNotificationSettings(): Result<Any>
    suspend fun setUserSettingOff(key: String): Result<Any>
    suspend fun setUserSettingOn(key: String): Result<Any>
}
