/*
 * Reads and updates user data through the remote user service. Each call runs inside safeApiCall,
 * so callers get a Result. The three reads pass the response through mapWithContext to their own
 * injected mapper, which turns it into a domain model. The two settings toggles return the
 * safeApiCall result unmapped. The two updates build a request body from their nullable arguments
 * before calling the service.
 */
package com.lantania.data.datasource.user

import com.lantania.data.api.post.UserPrivateBody
import com.lantania.data.api.post.UserProfileBody
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.AwsImageFileMapper
import com.lantania.data.remote.mapper.user.UserAppStatusMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.remote.mapper.user.UserNotificationSettingsMapper
import com.lantania.data.repository.user.UserRemoteDataSource
import com.lantania.model.content.ImageFile
import com.lantania.model.user.User
import com.lantania.model.user.UserAppStatus
import com.lantania.model.user.UserNotificationSettings
import javax.inject.Inject

internal class UserRemoteDataSourceImpl @Inject constructor(
    private val service: UserService,
    private val userMapper: UserMapper,
    private val imageFileMapper: AwsImageFileMapper,
    private val notificationSettingsMapper: UserNotificationSettingsMapper,
    private val userAppStatusMapper: UserAppStatusMapper
) : UserRemoteDataSource {

    override suspend fun getUser(id: Long): Result<User> {
        return safeApiCall { service.getUser(id) }.mapWithContext {
            userMapper.mapApiDataToModel(it)
        }
    }

    /**
     * Both arguments go to initUserData unchanged, and the response is mapped into a
     * UserAppStatus.
     */
    override suspend fun getUserAppStatus(ifa: String, sinceLastChecked: Long): Result<UserAppStatus> {
        return safeApiCall { service.initUserData(ifa, sinceLastChecked) }.mapWithContext {
            userAppStatusMapper.mapApiDataToModel(it)
        }
    }

    override suspend fun getUserNotificationSettings(): Result<UserNotificationSettings> {
        return safeApiCall { service.getNotificationSettings() }.mapWithContext {
            notificationSettingsMapper.mapApiDataToModel(it)
        }
    }

    /**
     * Same key format for both toggles; the Result carries whatever the service call returns, with
     * no mapping.
     */
    override suspend fun setUserSettingOff(key: String) = safeApiCall { service.settingsOff(key) }
    override suspend fun setUserSettingOn(key: String) = safeApiCall { service.settingsOn(key) }

    override suspend fun updateUserPrivateInfo(userId: Long, currentPassword: String?, inputPassword: String?, verifyPassword: String?, email: String?, inputUname: String?): Result<Unit> {
        return safeApiCall {
            service.updateUserPrivate(
                userId,
                // A password change sends only the passwords; otherwise the account fields are sent.
                if (inputPassword != null) {
                    // In this branch verifyPassword, email and inputUname are dropped. For
                    // example, inputPassword "x" with email "a@b" sends no email.
                    UserPrivateBody(currentPassword, password = inputPassword)
                } else {
                    // Reached only when inputPassword is null; currentPassword is then not sent,
                    // and verifyPassword travels with the new name and email.
                    UserPrivateBody(verifyPassword = verifyPassword, newUname = inputUname, email = email)
                }
            )
        }
    }

    /**
     * Every field is passed through as given, including nulls; the picture goes out as the
     * body's upload file.
     */
    override suspend fun updateUserProfileInfo(userId: Long, displayName: String?, bio: String?, website: String?, privateBookmarks: Boolean?, profileImageFile: ImageFile?): Result<Unit> {
        return safeApiCall {
            service.updateUserProfile(
                userId,
                UserProfileBody(
                    displayName = displayName,
                    privateBookmarks = privateBookmarks,
                    uploadFile = if (profileImageFile != null) imageFileMapper.mapFromModel(profileImageFile) else null,
                    bio = bio,
                    website = website
                )
            )
        }
    }
}
