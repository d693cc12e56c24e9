package com.lantania.data.api

import android.app.Application
import com.lantania.data.TestSession
import com.lantania.data.api.post.CommentBody
import com.lantania.data.appRetrofit
import com.lantania.data.TapasError
import com.lantania.data.extensions.handleApiCallException
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.services
import com.lantania.data.signedIn
import com.lantania.exception.ApiException
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** The rules every API call rests on: TapasApiInterceptor's session handling and safeApiCall's error mapping. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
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
    fun failuresWithoutAServerMessageGetTheAppsOwn() {
        assertTrue(handleApiCallException(SocketTimeoutException()) is NoConnectivityException)
        val page = handleApiCallException(HttpException(Response.error<Any>(502, "<html>Bad gateway</html>".toResponseBody()))) as ApiException
        assertEquals(TapasError.oops(), page.error)
        val empty = handleApiCallException(HttpException(Response.error<Any>(503, "".toResponseBody()))) as ApiException
        assertEquals(503, empty.error.code)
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
