/*
 * Defines user account operations: app status, notification setting toggles, and private or
 * profile updates that return the updated User in a Result.
 */
package com.lantania.data.repository.user

import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile

interface UserInfoRepository {
    suspend fun getUserAppStatus(
        ifa: String,
        sinceLastChecked: Long
    ): Result<Any>

    suspend fun getUserNotificationSettings(): Result<Any>
    suspend fun setUserSettingOff(key: String): Result<Any>
    suspend fun setUserSettingOn(key: String): Result<Any>
    /**
     * Returns a Result wrapping the User as it stands after the update.
     */
    suspend fun updateUserPrivate(userId: Long, userPrivate: UserPrivate): Result<User>
    suspend fun updateUserProfile(userId: Long, userProfile: UserProfile): Result<User>
}
