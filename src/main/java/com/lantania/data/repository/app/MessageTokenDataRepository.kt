/*
 * Passes message token update, delete and register calls to the remote data source.
 */
package com.lantania.data.repository.app

import javax.inject.Inject

class MessageTokenDataRepository @Inject constructor(
    private val remoteDataSource: MessageTokenRemoteDataSource
) : MessageTokenRepository {

    /**
     * The arguments are swapped: this method takes the flag first, while the data source takes the
     * token first.
     */
    override suspend fun updateMessageToken(isUserAuthorized: Boolean, token: String?): Result<Any> =
        remoteDataSource.updateUserMessageToken(token, isUserAuthorized)

    override suspend fun deleteMessageToken(userId: Long, deviceId: String?): Result<Any> =
        remoteDataSource.deleteMessageToken(userId, deviceId)

    /**
     * The arguments are reordered the same way, and the token becomes cachedMessageToken.
     */
    override suspend fun registerMessageToken(isUserAuthorized: Boolean, token: String?): Result<Any> =
        remoteDataSource.registerMessageToken(token, isUserAuthorized)
}
