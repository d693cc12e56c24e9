/*
 * Declares the network-facing authentication calls: device registration and UUID exchange,
 * credential and social checks, email and social sign-up, login, password recovery, logout and
 * account deletion. Each call suspends and reports failure through Result. The calls that create
 * or open an account return an AuthResult; the rest return Unit.
 */
package com.lantania.data.repository.auth

import com.lantania.model.auth.AuthResult

interface AuthRemoteDataSource {

    suspend fun registerDevice(): Result<Unit>

    suspend fun exchangeDeviceUuid(cached: String, current: String): Result<Unit>

    suspend fun verifyEmail(email: String, password: String): Result<Unit>

    suspend fun verifyPassword(password: String): Result<Unit>

    /**
     * Both social credentials are nullable, so a caller may pass only the access token or only the
     * server auth code.
     */
    suspend fun verifySocialAuth(
        providerId: String,
        accessToken: String?,
        serverAuthCode: String?
    ): Result<AuthResult>

    suspend fun requestSignUp(
        email: String,
        password: String,
        birthDate: String,
        emailUuid: String
    ): Result<AuthResult>

    suspend fun requestSocialSignUp(
        providerId: String,
        accessToken: String?,
        serverAuthCode: String?,
        birthDate: String,
        emailUuid: String
    ): Result<AuthResult>

    suspend fun requestLogIn(emailOrUserName: String, password: String): Result<AuthResult>

    suspend fun requestPasswordRecovery(email: String): Result<Unit>

    suspend fun requestLogout(): Result<Unit>

    suspend fun deleteUser(id: Long): Result<Unit>
}
