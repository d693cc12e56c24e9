/*
 * Stamps each request in the OkHttp chain with fixed client headers and, for a signed-in user, the
 * user id and auth token, then keeps the session in step with the reply. A 401 abandons the
 * session if a non-blank token was sent, and a 200 passes the response's X-Auth-Token, or else the
 * sent token, to the session manager.
 */
package com.lantania.data.api

import android.os.Build
import com.lantania.auth.SessionManager
import java.net.HttpURLConnection
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TapasApiInterceptor(
    private val deviceId: String,
    private val sessionManager: SessionManager
) : Interceptor {

    private fun tapasApiHeader(
        builder: Request.Builder,
        userId: Long,
        authToken: String?
    ): Request.Builder {
        // A user id of 0 means signed out, so no user id or token headers are added.
        val isUserAuthorized = userId != 0L

        builder.header("Accept", "application/panda+json")
        builder.header("Content-Type", CONTENT_TYPE_JSON + ";charset=UTF-8")
        builder.header("X-Device-Type", "ANDROID")
        builder.header("X-Device-Uuid", deviceId)
        builder.header("X-LANG-CODE", sessionManager.language)
        var userAgent =
            "okhttp 32404; OS Version " + Build.VERSION.RELEASE + "; " + Build.MODEL + "; App Version 7.13.1"
        // Strip non-ASCII characters, which are not allowed in header values
        val UNICODE_ESCAPE_PATTERN = Pattern.compile("[^\\p{ASCII}]")
        val matcher = UNICODE_ESCAPE_PATTERN.matcher(userAgent)
        userAgent = matcher.replaceAll("")
        builder.header("User-Agent", userAgent)

        if (isUserAuthorized) {
            builder.header("X-User-Id", userId.toString())
            // A null token goes out as an empty header value instead of leaving the header off.
            builder.header("X-Auth-Token", authToken ?: "")
        }
        return builder
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read once, so both response branches act on the same token that was sent.
        val userId = sessionManager.userId
        val authToken = sessionManager.authToken

        val builder = tapasApiHeader(chain.request().newBuilder(), userId, authToken)
        val response = chain.proceed(builder.build())
        // Any other status code leaves the session untouched, and the response is returned as is.
        when (response.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                if (authToken != null && !authToken.isBlank()) {
                    sessionManager.abandonSession()
                }
            }
            HttpURLConnection.HTTP_OK -> {
                val refreshedAuthToken: String =
                    response.header("X-Auth-Token") ?: authToken
                sessionManager.validateAuthToken(refreshedAuthToken)
            }
        }
        return response
    }
}
