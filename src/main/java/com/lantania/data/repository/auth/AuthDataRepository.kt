/*
 * Adapts the remote auth data source to the repository interface by forwarding each call to it.
 * Device-UUID exchange and email verification have their mapped value replaced by true. Sign-up,
 * social sign-up and log-in results are turned into a Session. The class keeps no state of its own
 * beyond the data source.
 */
package com.lantania.data.repository.auth

import com.lantania.auth.Session
import com.lantania.model.auth.AuthResult
import com.lantania.model.auth.AuthType

class AuthDataRepository(
    private val remoteDataSource: AuthRemoteDataSource
) : AuthRepository {

    override suspend fun registerDevice() = remoteDataSource.registerDevice()

    /**
     * The map discards whatever value the exchange yields and puts true in its place, so callers
     * learn only that the call went through.
     */
    override suspend fun exchangeDeviceUuid(
        cached: String,
        current: String
    ) = remoteDataSource.exchangeDeviceUuid(
        cached,
        current
    ).map { true }

    override suspend fun verifyEmail(
        email: String,
        password: String
    ) = remoteDataSource.verifyEmail(
        email,
        password
    ).map { true }

    // The token goes to the Facebook or the Google slot depending on the auth type.
    override suspend fun verifySocialAuth(type: AuthType, token: String) =
        remoteDataSource.verifySocialAuth(
            type.providerId,
            if (type == AuthType.FACEBOOK) token else null,
            if (type == AuthType.GOOGLE) token else null
        )

    override suspend fun verifyPassword(password: String) =
        remoteDataSource.verifyPassword(password)

    /**
     * The result goes through toSession, so an AuthResult with no authToken yields a Session whose
     * token is an empty string rather than null.
     */
    override suspend fun requestSignUp(
        email: String,
        password: String,
        birthDate: String,
        emailUuid: String
    ) = remoteDataSource.requestSignUp(
        email,
        password,
        birthDate,
        emailUuid
    ).map { it.toSession() }

    override suspend fun requestSocialSignUp(
        providerId: String,
        accessToken: String,
        serverAuthCode: String,
        birthDate: String,
        emailUuid: String
    ) = remoteDataSource.requestSocialSignUp(
        providerId,
        accessToken,
        serverAuthCode,
        birthDate,
        emailUuid
    ).map { it.toSession() }

    override suspend fun requestPasswordRecovery(email: String) =
        remoteDataSource.requestPasswordRecovery(email)

    /**
     * One field carries either an email or a user name, and it is passed on without being checked.
     */
    override suspend fun requestLogIn(emailOrUserName: String, password: String) =
        remoteDataSource.requestLogIn(emailOrUserName, password).map { it.toSession() }

    override suspend fun requestLogout() = remoteDataSource.requestLogout()

    override suspend fun deleteUser(id: Long) = remoteDataSource.deleteUser(id)

    // The session that the sign-in answer opens: its user and token.
    private fun AuthResult.toSession() = Session(userId, authToken.orEmpty())
}
