/*
 * Adds the session's auth token to image requests when the user is signed in and a token exists,
 * and otherwise forwards the request unchanged. It sets no other headers and ignores the response.
 */
package com.lantania.data.api

import com.lantania.auth.SessionManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ViewerImageInterceptor(
    private val sessionManager: SessionManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authToken = sessionManager.authToken
        val newRequest: Request =
            if (sessionManager.isUserAuthorized && authToken != null) {
                chain.request().newBuilder()
                    .header("X-Auth-Token", authToken)
                    .build()
            } else {
                chain.request()
            }
        return chain.proceed(newRequest)
    }
}
