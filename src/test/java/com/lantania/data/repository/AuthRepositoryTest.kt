package com.lantania.data.repository

import android.app.Application
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.auth.AuthRemoteDataSourceImpl
import com.lantania.data.remote.mapper.auth.AuthResultMapper
import com.lantania.data.repository.auth.AuthDataRepository
import com.lantania.data.services
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Email sign-in and password recovery: AuthService -> AuthRemoteDataSourceImpl -> AuthDataRepository (DependencyFactory's id 15). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class AuthRepositoryTest {
    private val retrofit = appRetrofit()
    private val repository = AuthDataRepository(
        AuthRemoteDataSourceImpl(services.provideAuthService(retrofit), services.provideUserService(retrofit), AuthResultMapper())
    )

    @Test
    fun logInOpensTheSessionOfTheAccountAndRefusesAWrongPassword() = runBlocking {
        val session = repository.requestLogIn("reader@example.com", "password1").getOrThrow()
        assertEquals(1L, session.userId)
        assertTrue(session.authToken.isNotEmpty())
        assertTrue(repository.requestLogIn("reader@example.com", "wrong").isFailure)
    }

    @Test
    fun passwordRecoveryOnlyForAKnownEmail() = runBlocking {
        assertTrue(repository.requestPasswordRecovery("reader@example.com").isSuccess)
        assertTrue(repository.requestPasswordRecovery("nobody@example.com").isFailure)
    }
}
