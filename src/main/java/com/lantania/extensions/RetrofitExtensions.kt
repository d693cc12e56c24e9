/*
 * Wraps suspend API calls into Result values and turns their exceptions into typed failures or
 * TapasError objects. safeApiCall runs the call, wraps a Unit result in EmptySuccess and any other
 * value in Success, and routes any thrown Exception through handleApiCallException to get a
 * Failure. ignorableApiCall wraps results the same way but returns null on any failure. For HTTP
 * errors, both handleApiCallException and getError decode the response's error body as TapasError
 * JSON through the shared Json instance, and fall back to TapasError.oops() when parsing fails.
 */
package com.lantania.extensions

import com.lantania.data.EmptySuccess
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.data.TapasError
import com.lantania.exception.ApiException
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.UnknownHostException
import kotlinx.serialization.decodeFromString
import retrofit2.HttpException

fun getError(e: Throwable): TapasError {
    return if (e is HttpException) {
        val errorResponse = e.response()?.errorBody()?.string()
        if (errorResponse != null) {
            try {
                serialization.AppServiceLocator.json().decodeFromString<TapasError>(errorResponse)
            } catch (parseError: Exception) {
                TapasError.oops()
            }
        } else TapasError.oops()
    } else {
        // Errors that are not HTTP errors keep their own message with code 0, and a null or blank
        // message gives oops().
        if (e.message.isNullOrBlank())
            TapasError.oops()
        else
            TapasError(code = 0, message = e.message!!)
    }
}

fun <T> handleApiCallException(e: Exception): Failure<T> {
    return when {
        (e is UnknownHostException) -> Failure(NoConnectivityException())
        (e is HttpException) -> {
            // A missing response counts as 500, which is not 401, so it goes down the error-body
            // path.
            val code = e.response()?.code() ?: 500
            when {
                (code == HTTP_UNAUTHORIZED) -> Failure(UnauthorizedAccessException())
                else -> {
                    val errorResponse = e.response()?.errorBody()?.string()
                    var error: TapasError? = null
                    // A blank or absent body keeps the HTTP status, so a 404 with an empty body
                    // becomes TapasError(404, generic message), while a body that fails to parse
                    // becomes oops() and loses the status.
                    if (!errorResponse.isNullOrBlank()) {
                        try {
                            error = serialization.AppServiceLocator.json().decodeFromString<TapasError>(errorResponse)
                        } catch (parseError: Exception) {
                            error = TapasError.oops()
                        }
                    } else {
                        error = TapasError(code = code, message = "Sorry! Something went wrong. Please try it again.")
                    }
                    Failure(ApiException(error!!))
                }
            }
        }
        else -> Failure(e)
    }
}

suspend inline fun <T> ignorableApiCall(crossinline call: suspend () -> T): Result<T>? {
    return try {
        // Unit is checked before the generic case so calls with no payload produce EmptySuccess
        // instead of Success(Unit).
        when (val value = call()) {
            is Unit -> EmptySuccess()
            else -> Success(value)
        }
    } catch (e: Exception) {
        // Any Exception, including 401 and connectivity failures, collapses to null, so callers
        // can't tell failure kinds apart.
        return null
    }
}

suspend inline fun <T> safeApiCall(crossinline call: suspend () -> T): Result<T> {
    return try {
        when (val value = call()) {
            is Unit -> EmptySuccess()
            else -> Success(value)
        }
    } catch (e: Exception) {
        handleApiCallException(e)
    }
}
