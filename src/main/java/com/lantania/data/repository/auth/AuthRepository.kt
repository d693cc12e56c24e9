/*
 * Defines the authentication contract the app layer sees, using app-level types in place of the
 * remote ones. Login and both sign-ups return a Session rather than an AuthResult. Device UUID
 * exchange and email verification return a Boolean rather than Unit.
 */
package com.lantania.data.repository.auth

import com.lantania.model.auth.AuthResult
import com.lantania.model.auth.AuthType
import com.lantania.auth.Session

interface AuthRepository {

    /* Device registration endpoints */
    suspend fun registerDevice(): Result<Unit>

    suspend fun exchangeDeviceUuid(cached: String, current: String): Result<Boolean>


    /* Email verification endpoints */
    suspend fun verifyEmail(email: String, password: String): Result<Boolean>

    suspend fun verifyPassword(password: String): Result<Unit>

    suspend fun requestLogIn(emailOrUserName: String, password: String): Result<Session>

    /**
     * Takes an AuthType and one token, while the remote call takes a provider id and a nullable
     * access token and server auth code, so an implementation must map this pair onto those
     * arguments.
     */
    suspend fun verifySocialAuth(type: AuthType, token: String): Result<AuthResult>


    /* Sign Up Endpoints */
    suspend fun requestSignUp(
        email: String,
        password: String,
        birthDate: String,
        emailUuid: String
    ): Result<Session>

    /**
     * Unlike the remote version, both tokens are non-null here.
     */
    suspend fun requestSocialSignUp(
        providerId: String,
        accessToken: String,
        serverAuthCode: String,
        birthDate: String,
        emailUuid: String
    ): Result<Session>


    /* Account Endpoints */
    suspend fun requestLogout(): Result<Unit>

    suspend fun requestPasswordRecovery(email: String): Result<Unit>

    suspend fun deleteUser(id: Long): Result<Unit>

}
