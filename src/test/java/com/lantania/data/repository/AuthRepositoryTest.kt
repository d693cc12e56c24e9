package com.lantania.data.repository

import android.app.Application
import com.lantania.data.TestSession
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.auth.AuthRemoteDataSourceImpl
import com.lantania.data.remote.mapper.auth.AuthResultMapper
import com.lantania.data.repository.auth.AuthDataRepository
import com.lantania.data.services
import com.lantania.data.signedIn
import com.lantania.exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Email sign-up, sign-in, log-out, account deletion and password recovery: AuthService -> AuthRemoteDataSourceImpl -> AuthDataRepository (DependencyFactory's id 15). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class AuthRepositoryTest {
    private fun repositoryFor(session: TestSession = signedIn()): AuthDataRepository {
        val retrofit = appRetrofit(session)
        return AuthDataRepository(AuthRemoteDataSourceImpl(services.provideAuthService(retrofit), services.provideUserService(retrofit), AuthResultMapper()))
    }

    private val repository = repositoryFor()

    /** A new account's own repository. */
    private fun signUp(email: String) = runBlocking {
        val session = repository.requestSignUp(email, "secret1", "2000-01-01", "uuid-1").getOrThrow()
        repositoryFor(TestSession(session.userId, session.authToken)) to session.userId
    }

    @Test
    fun logInOpensTheSessionOfTheAccountAndRefusesAWrongPassword() = runBlocking {
        val session = repository.requestLogIn("reader@example.com", "password1").getOrThrow()
        assertEquals(1L, session.userId)
        assertTrue(session.authToken.isNotEmpty())
        assertTrue(repository.requestLogIn("reader@example.com", "wrong").isFailure)
    }

    @Test
    fun signUpOpensASessionThatLogOutEnds() = runBlocking {
        val email = "new${System.nanoTime()}@example.com"
        assertTrue(repository.verifyEmail(email, "secret1").isSuccess)
        val (signedUp, _) = signUp(email)
        assertTrue(signedUp.verifyPassword("secret1").isSuccess)
        assertTrue(signedUp.requestLogout().isSuccess)
        assertTrue(signedUp.verifyPassword("secret1").isFailure)
    }

    @Test
    fun aDeletedAccountCanNoLongerLogIn() = runBlocking {
        val email = "gone${System.nanoTime()}@example.com"
        val (own, userId) = signUp(email)
        assertTrue(own.deleteUser(userId).isSuccess)
        assertTrue(repository.requestLogIn(email, "secret1").isFailure)
    }

    @Test
    fun signUpRefusesATakenEmailAndAShortPassword() = runBlocking {
        assertEquals(409, (repository.verifyEmail("reader@example.com", "secret1").exceptionOrNull() as ApiException).error.code)
        assertEquals(409, (repository.requestSignUp("reader@example.com", "secret1", "2000-01-01", "uuid-2").exceptionOrNull() as ApiException).error.code)
        assertEquals("Password must be at least 6 characters.", repository.requestSignUp("short${System.nanoTime()}@example.com", "abc", "2000-01-01", "uuid-3").exceptionOrNull()!!.message)
    }

    @Test
    fun passwordRecoveryOnlyForAKnownEmail() = runBlocking {
        assertTrue(repository.requestPasswordRecovery("reader@example.com").isSuccess)
        assertTrue(repository.requestPasswordRecovery("nobody@example.com").isFailure)
    }
}
