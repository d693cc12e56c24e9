/*
 * Remote calls for message tokens: update and register take a nullable token and an authorization
 * flag, and delete takes a user id and a device id.
 */
package com.lantania.data.repository.app

import com.lantania.data.RemoteDataSource

interface MessageTokenRemoteDataSource : RemoteDataSource {
    suspend fun updateUserMessageToken(token: String?, isUserAuthorized: Boolean): Result<Any>

    suspend fun deleteMessageToken(userId: Long, deviceId: String?): Result<Any>

    suspend fun registerMessageToken(cachedMessageToken: String?, isUserAuthorized: Boolean): Result<Any>
}
