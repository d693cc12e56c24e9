/*
 * Adapts the authentication and user HTTP services into suspend calls that return Kotlin Result
 * values. Each method builds a request body from its arguments, runs the service call inside
 * safeApiCall, and hands back the Result. The login, sign-up, social sign-up and social
 * verification calls also convert successful API data into the domain AuthResult through the
 * shared authResultMapper. That conversion runs after the network call, on the default dispatcher.
 */
package com.lantania.data.datasource.auth

import app.scope.CoroutineConfig
import com.lantania.data.api.post.AuthBody
import com.lantania.data.api.post.CreateAccountBody
import com.lantania.data.api.post.CreateAccountBySocialBody
import com.lantania.data.api.post.UuidBody
import com.lantania.data.api.post.VerifyEmailBody
import com.lantania.data.api.post.VerifyPasswordBody
import com.lantania.data.api.post.VerifySocialAuthBody
import com.lantania.data.api.service.AuthService
import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.auth.AuthResultMapper
import com.lantania.data.repository.auth.AuthRemoteDataSource
import com.lantania.extensions.offsetTime
import com.lantania.model.auth.AuthResult
import java.util.TimeZone
import kotlinx.coroutines.withContext

/**
 * Takes its two services and the mapper through the constructor, so callers supply every
 * dependency.
 */
class AuthRemoteDataSourceImpl(
    private val authService: AuthService,
    private val userService: UserService,
    val authResultMapper: AuthResultMapper
): AuthRemoteDataSource {

    /**
     * Account deletion goes through userService rather than authService.
     */
    override suspend fun deleteUser(id: Long): Result<Unit> = safeApiCall {
        userService.deleteUser(id)
    }

    /**
     * The cached UUID is placed first in UuidBody and the current UUID second.
     */
    override suspend fun exchangeDeviceUuid(cached: String, current: String): Result<Unit> = safeApiCall {
        authService.exchangeDeviceUuid(UuidBody(cached, current))
    }

    /**
     * Sends no body at all.
     */
    override suspend fun registerDevice(): Result<Unit> = safeApiCall {
        authService.registerDevice()
    }

    override suspend fun requestLogIn(
        emailOrUserName: String,
        password: String
    ): Result<AuthResult> {
        val apiResult = safeApiCall {
            // The default zone is read on every login attempt, so a zone change on the device
            // shows up in the next request.
            val zone = TimeZone.getDefault()
            val offsetTimeString = zone.offsetTime()
            authService.loginWork(
                body = AuthBody(
                    emailOrUserName,
                    password,
                    offsetTime = offsetTimeString
                )
            )
        }
        // Map the API data to the domain model on the default dispatcher
        return withContext(CoroutineConfig.defaultDispatcher) {
            // Result.map runs the mapper only on success and passes a failure through unchanged;
            // an exception thrown by the mapper itself propagates, because this is map and not
            // mapCatching.
            apiResult.map { authResultMapper.mapApiDataToModel(it) }
        }
    }

    override suspend fun requestLogout(): Result<Unit> = safeApiCall {
        authService.logoutWork()
    }

    override suspend fun requestPasswordRecovery(email: String): Result<Unit> = safeApiCall {
        // Only the email is passed positionally, so the remaining AuthBody parameters fall back to
        // their defaults.
        authService.forgotPassword(AuthBody(email))
    }

    override suspend fun requestSignUp(
        email: String,
        password: String,
        birthDate: String,
        emailUuid: String,
    ): Result<AuthResult> {
        val apiResult = safeApiCall {
            authService.createAccount(
                CreateAccountBody(
                    email,
                    password,
                    birthDate,
                    emailUuid
                )
            )
        }
        // Uses the same pattern as login, mapping only a successful response on the default
        // dispatcher.
        return withContext(CoroutineConfig.defaultDispatcher) {
            apiResult.map {
                authResultMapper.mapApiDataToModel(it)
            }
        }
    }

    override suspend fun requestSocialSignUp(
        providerId: String,
        accessToken: String?,
        serverAuthCode: String?,
        birthDate: String,
        emailUuid: String,
    ): Result<AuthResult> {
        val apiResult = safeApiCall {
            // The providerId goes to the service as its own argument, not inside the body. The two
            // nullable tokens are forwarded unchanged, with serverAuthCode placed before
            // accessToken in the body.
            authService.createAccountBySocial(
                providerId,
                CreateAccountBySocialBody(
                    serverAuthCode,
                    accessToken,
                    birthDate,
                    emailUuid
                )
            )
        }
        return withContext(CoroutineConfig.defaultDispatcher) {
            apiResult.map { authResultMapper.mapApiDataToModel(it) }
        }
    }

    override suspend fun verifyEmail(email: String, password: String): Result<Unit> = safeApiCall {
        authService.verifyEmail(VerifyEmailBody(email, password))
    }

    override suspend fun verifyPassword(password: String): Result<Unit> = safeApiCall {
        // Password verification goes through userService, while email verification uses
        // authService.
        userService.verifyPassword(VerifyPasswordBody(password))
    }

    override suspend fun verifySocialAuth(
        providerId: String,
        accessToken: String?,
        serverAuthCode: String?
    ): Result<AuthResult> {
        val apiResult = safeApiCall {
            authService.verifySocialAuth(
                providerId,
                VerifySocialAuthBody(serverAuthCode, accessToken)
            )
        }
        // As with the other AuthResult calls, a failure is returned unmapped.
        return withContext(CoroutineConfig.defaultDispatcher) {
            apiResult.map { authResultMapper.mapApiDataToModel(it) }
        }
    }
}
