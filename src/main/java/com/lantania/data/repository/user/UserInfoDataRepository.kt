/*
 * Wraps a remote and a local user data source behind the UserInfoRepository contract. App status
 * and notification setting calls pass straight through to the remote source and never touch local
 * storage. The two update calls write to the remote source first, and only after that succeeds do
 * they copy the accepted fields into the local store. They then read the user back from local
 * storage, so the returned User always comes from the local copy.
 */
package com.lantania.data.repository.user

import com.lantania.model.user.User
import com.lantania.model.user.UserPrivate
import com.lantania.model.user.UserProfile

class UserInfoDataRepository(
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource
) : UserInfoRepository {

    override suspend fun getUserAppStatus(
        ifa: String,
        sinceLastChecked: Long
    ): Result<Any> {
        return remoteDataSource.getUserAppStatus(ifa, sinceLastChecked)
    }

    override suspend fun getUserNotificationSettings(): Result<Any> {
        return remoteDataSource.getUserNotificationSettings()
    }

    override suspend fun setUserSettingOff(key: String): Result<Any> {
        return remoteDataSource.setUserSettingOff(key)
    }

    override suspend fun setUserSettingOn(key: String): Result<Any> {
        return remoteDataSource.setUserSettingOn(key)
    }

    /**
     * Because mapCatching runs its block only on remote success, a failed remote call leaves local
     * data unchanged and its failure is returned as is; an exception thrown inside the block is
     * returned as a failure too.
     */
    override suspend fun updateUserPrivate(userId: Long, userPrivate: UserPrivate): Result<User> {
        // All three password fields go to the remote source only; the local copy receives just the
        // new uname and email.
        return remoteDataSource.updateUserPrivateInfo(
            userId,
            userPrivate.currentPassword,
            userPrivate.password,
            userPrivate.verifyPassword,
            userPrivate.email,
            userPrivate.newUname
        ).mapCatching {
            // Mirror the accepted changes locally, then return the refreshed user
            localDataSource.updateUserPrivateInfo(
                userId,
                userPrivate.newUname,
                userPrivate.email
            )
            // getOrThrow turns a failed local read into an exception, which mapCatching wraps into
            // the returned failure.
            localDataSource.getUser(userId).getOrThrow()
        }
    }

    override suspend fun updateUserProfile(
        userId: Long,
        userProfile: UserProfile
    ): Result<User> {
        return remoteDataSource.updateUserProfileInfo(
            userId,
            userProfile.displayName,
            userProfile.bio,
            userProfile.website,
            userProfile.privateBookmarks,
            userProfile.profileImage
        ).mapCatching {
            // Locally only the image URL is kept; it is null when either profileImage or its info
            // is null.
            localDataSource.updateUserProfileInfo(
                userId,
                userProfile.displayName,
                userProfile.bio,
                userProfile.website,
                userProfile.privateBookmarks,
                userProfile.profileImage?.info?.url
            )
            val user = localDataSource.getUser(userId).getOrThrow()
            user
        }
    }
}
