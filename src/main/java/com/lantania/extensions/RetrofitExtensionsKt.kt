/*
 * Converts exceptions from suspend API calls into Result values. safeApiCall and ignorableApiCall
 * map a Unit result to EmptySuccess and any other value to Success; on an exception the first goes
 * through handleApiCallException while the second returns null. Error bodies are decoded into
 * TapasError with the project's JSON helper.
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
import jo.a0_2
import jo.k_2
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

/**
 * HTTP errors yield the decoded body, or oops when no body exists; other throwables use their
 * message with code 0, or oops when it is blank.
 */
@Throws(IOException::class)
fun getError(e: Throwable) = when (e) {
    is HttpException -> e.response()?.errorBody()?.string()?.let {
        val json = m5.a_2.I()
        json.b(k_2.t0(json.b, a0_2.f(TapasError::class.java)), it) as TapasError
    } ?: TapasError.oops()
    else -> {
        when {
            e.message.isNullOrBlank() -> TapasError.oops()
            else -> TapasError(0, e.message!!)
        }
    }
}

fun <T> handleApiCallException(e: Exception): Failure<T> = when (e) {
    is UnknownHostException -> Failure(NoConnectivityException())
    is HttpException -> (e.response()?.code() ?: 500).let { errorCode ->
        when (errorCode) {
            401 -> Failure(UnauthorizedAccessException())
            else -> Failure(ApiException(e.response()?.errorBody()?.string().run {
                if (isNullOrBlank()) {
                    TapasError(errorCode, "Sorry! Something went wrong. Please try it again.")
                } else {
                    try {
                        val json = m5.a_2.I()
                        json.b(k_2.t0(json.b, a0_2.f(TapasError::class.java)), this) as TapasError
                    } catch (ex: Exception) {
                        TapasError.oops()
                    }
                }
            }))
        }
    }
    else -> Failure(e)
}

// Any failure of the call is swallowed and yields null.
suspend inline fun <T> ignorableApiCall(crossinline call: suspend () -> T): Result<T>? =
    try {
        when (val value = call.invoke()) {
            is Unit -> EmptySuccess()
            else -> Success(value)
        }
    } catch (e: Exception) { null }

suspend fun <T> safeApiCall(call: suspend () -> T): Result<T> =
    try {
        when (val value = call.invoke()) {
            is Unit -> EmptySuccess()
            else -> Success(value)
        }
    } catch (e: Exception) { handleApiCallException(e) }
