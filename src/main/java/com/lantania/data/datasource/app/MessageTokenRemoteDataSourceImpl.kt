/*
 * Registers, updates or deletes a device push token on the backend. Register and update send the
 * token to the telepathy service first, then to the user or anonymous auth endpoint depending on
 * isUserAuthorized. Each operation runs inside safeApiCall and returns a Result.
 */
package com.lantania.data.datasource.app

import com.google.firebase.messaging.FirebaseMessaging
import com.lantania.data.api.post.AuthBody
import com.lantania.data.api.post.PushTokenBody
import com.lantania.data.api.service.AuthService
import com.lantania.data.api.service.TelepathyService
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.repository.app.MessageTokenRemoteDataSource
import kotlinx.coroutines.tasks.await

class MessageTokenRemoteDataSourceImpl(
    private val authService: AuthService,
    private val userService: UserService,
    private val telepathyService: TelepathyService
) : MessageTokenRemoteDataSource {
    override suspend fun registerMessageToken(
        cachedMessageToken: String?,
        isUserAuthorized: Boolean
    ): Result<Unit> = safeApiCall<Unit> {
        // Fall back to a fresh Firebase token when no usable cached token exists
        val token = if (cachedMessageToken.isNullOrBlank()) {
            // Suspends until Firebase's token task finishes. A null result falls to the elvis
            // below and throws IllegalAccessException.
            FirebaseMessaging.getInstance().token.await()
        } else {
            cachedMessageToken
        } ?: throw IllegalAccessException()

        // The calls run one after another, so if this one throws, the auth endpoint is never
        // called.
        telepathyService.putPushToken(PushTokenBody(token))
        with(AuthBody(pushNotificationId = token)) {
            if (isUserAuthorized) {
                userService.updateUserMessageToken(this)
            } else {
                authService.updateAnonymousMessageToken(this)
            }
        }
    }

    override suspend fun updateUserMessageToken(
        token: String?,
        isUserAuthorized: Boolean
    ): Result<Unit> = safeApiCall<Unit> {
        // A null token throws before any request is made. Unlike registerMessageToken, a blank
        // token is sent unchanged.
        telepathyService.putPushToken(PushTokenBody(requireNotNull(token)))
        with(AuthBody(pushNotificationId = token)) {
            if (isUserAuthorized) {
                userService.updateUserMessageToken(this)
            } else {
                authService.updateAnonymousMessageToken(this)
            }
        }
    }

    /**
     * userId is sent as a decimal string. A null deviceId throws before the request.
     */
    override suspend fun deleteMessageToken(
        userId: Long,
        deviceId: String?
    ): Result<Unit> = safeApiCall<Unit> { telepathyService.deletePushToken(userId.toString(), requireNotNull(deviceId)) }
}
