package com.lantania.data.api

import android.app.Application
import com.lantania.data.TestSession
import com.lantania.data.api.post.CommentBody
import com.lantania.data.appRetrofit
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.services
import com.lantania.data.signedIn
import com.lantania.exception.ApiException
import com.lantania.exception.UnauthorizedAccessException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules every API call rests on: TapasApiInterceptor's session handling and safeApiCall's error mapping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // TapasApplication is not in the build yet
class ApiClientTest {
    private fun write(session: TestSession, body: String) =
        runBlocking { safeApiCall { services.provideCommentService(appRetrofit(session)).writeComment(1001, 10011, CommentBody(null, body)) } }

    @Test
    fun serverErrorsBecomeFailedResults() {
        val rejected = write(signedIn(), " ").exceptionOrNull() as ApiException
        assertEquals(400, rejected.error.code)
        assertEquals("Please write a comment.", rejected.message)
        assertTrue(write(TestSession(0, ""), "Hello").exceptionOrNull() is UnauthorizedAccessException)
    }

    @Test
    fun aRejectedTokenEndsTheSessionButAnAnonymous401DoesNot() {
        val stale = TestSession(1, "expired-token")
        assertTrue(write(stale, "Hello").isFailure)
        assertTrue(stale.abandoned)
        val anonymous = TestSession(0, "")
        write(anonymous, "Hello")
        assertFalse(anonymous.abandoned)
    }
}
