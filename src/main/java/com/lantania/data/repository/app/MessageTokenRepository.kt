/*
 * Contract for updating, deleting and registering message tokens, where each call returns an
 * untyped Result<Any>.
 */
package com.lantania.data.repository.app

interface MessageTokenRepository {

    suspend fun updateMessageToken(isUserAuthorized: Boolean, token: String?): Result<Any>

    suspend fun deleteMessageToken(userId: Long, deviceId: String?): Result<Any>

    suspend fun registerMessageToken(isUserAuthorized: Boolean, token: String?): Result<Any>
}
