/*
 * Turns exceptions from network calls into the app's own exception types, and wraps calls so that
 * they either return a Result or rethrow the translated exception. Socket timeouts and unknown
 * hosts become connectivity errors, and HTTP 401 becomes an unauthorized error. Other HTTP errors
 * become an ApiException carrying a TapasError decoded from the error body, and any other
 * exception passes through unchanged. The variant with a mapper applies it on the default
 * dispatcher after the call returns.
 */
package com.lantania.data.extensions

import app.scope.CoroutineConfig
import com.lantania.data.TapasError
import com.lantania.exception.ApiException
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import services.AppServiceLocator

fun handleApiCallException(e: Exception): Exception {
    return when(e) {
        is SocketTimeoutException,
        is UnknownHostException -> NoConnectivityException()
        is HttpException -> {
            // A missing response counts as status 500, so it takes the ApiException path rather
            // than the unauthorized one.
            val statusCode = e.response()?.code() ?: 500
            if (statusCode == 401)
                UnauthorizedAccessException()
            else {
                val errorBody = e.response()?.errorBody()
                (if (errorBody != null) errorBody.string() else null).let { errorStr ->
                    ApiException(
                        if (errorStr.isNullOrBlank()) {
                            TapasError(statusCode, "Sorry! Something went wrong. Please try it again.")
                        } else {
                            try {
                                AppServiceLocator.provideBluebird()
                                    .decode(json = errorStr, deserializer = TapasError.serializer())
                            } catch (e: Exception) {
                                TapasError.oops()
                            }
                        }
                    )
                }
            }
        }
        else -> e
    }
}

internal suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> {
    return try {
        Result.success(call())
    } catch (e: Exception) {
        Result.failure(handleApiCallException(e))
    }
}

internal suspend fun <T> safeApiCall2(call: suspend () -> T): T {
    return try {
        call()
    } catch (e: Exception) {
        throw handleApiCallException(e)
    }
}

internal suspend fun <T, R> safeApiCall2(call: suspend () -> T, mapper: T.() -> R): R {
    val response = try {
        call()
    } catch (e: Exception) {
        throw handleApiCallException(e)
    }
    // The mapper runs outside the try, so any exception it throws propagates without translation.
    return withContext(CoroutineConfig.defaultDispatcher) { mapper(response) }
}
