/*
 * Reads and writes users in the local database through UserDao, converting between database
 * entities and User models with userMapper. Database calls run on the IO dispatcher, while getUser
 * moves entity-to-model mapping onto the default dispatcher. getUser and upsertUser report
 * failures as a failed Result, observeUser streams mapped users as the stored row changes, and the
 * two update methods return nothing to the caller.
 */
package com.lantania.data.datasource.user

import app.scope.CoroutineConfig
import com.lantania.data.db.dao.legacy.UserDao
import com.lantania.data.local.mapper.user.UserMapper
import com.lantania.data.repository.user.UserLocalDataSource
import com.lantania.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class UserLocalDataSourceImpl(
    private val userDao: UserDao,
    internal val userMapper: UserMapper
) : UserLocalDataSource {

    override suspend fun getUser(id: Long): Result<User> = withContext(CoroutineConfig.ioDispatcher) {
        // A missing row is turned into a NoSuchElementException, so the caller gets a failed
        // Result instead of a null user.
        runCatching { userDao.getUserEntity(id) ?: throw NoSuchElementException() }
    }.let { result ->
        // Entity-to-model mapping runs on the default dispatcher
        withContext(CoroutineConfig.defaultDispatcher) {
            // Mapping runs only on a successful result; a failure passes through unchanged.
            result.map { userMapper.mapDbEntityToModel(it) }
        }
    }

    /**
     * filterNotNull drops null emissions, so nothing is emitted while no row exists for this id.
     */
    override fun observeUser(id: Long): Flow<User> = userDao.observeUserById(id).filterNotNull().map {
        userMapper.mapDbEntityToModel(it)
    }

    override suspend fun updateUserPrivateInfo(
        userId: Long,
        uname: String?,
        email: String?
    ) {
        withContext(CoroutineConfig.ioDispatcher) {
            // The second argument is always null here; uname and email are forwarded as given.
            runCatching { userDao.updateUserPrivate(userId, null, uname, email) }
        }
    }

    override suspend fun updateUserProfileInfo(
        userId: Long,
        displayName: String?,
        bio: String?,
        website: String?,
        privateBookmarks: Boolean?,
        profilePicUrl: String?
    ) {
        withContext(CoroutineConfig.ioDispatcher) {
            runCatching {
                userDao.updateUserProfile(
                    userId = userId,
                    displayName = displayName,
                    bio = bio,
                    website = website,
                    privateBookmarks = privateBookmarks,
                    profilePicUrl = profilePicUrl
                )
            }
        }
    }

    override suspend fun upsertUser(user: User): Result<User> = withContext(CoroutineConfig.ioDispatcher) {
        // Returns the same User that was passed in, not a row read back from the database.
        runCatching { userDao.upsert(userMapper.mapModelToDbEntity(user)); user }
    }

}
