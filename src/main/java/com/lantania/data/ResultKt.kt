/*
 * Extension helpers for chaining Result values. map and flatMap run their block only on Success. A
 * Failure passes through as a new Failure with the same throwable, and that new object does not
 * keep the receiver's useCache flag. onSuccess and onError run side effects and return the
 * receiver itself, while onErrorResumeNext swaps a Failure for the block's Result.
 */
@file:JvmName("ResultKt")

package com.lantania.data

import com.lantania.exception.ApiException

/**
 * True only for a Failure whose throwable is an ApiException with error code 409 (ERROR_CONFLICT).
 */
inline fun <T> Result<T>.isRequestConflicted(): Boolean =
    this is Failure && throwable is ApiException && (throwable as ApiException).error.code == TapasCode.ERROR_CONFLICT


fun Result<*>.isSuccess(): Boolean =
    this is Success

suspend inline fun <T, R> Result<T>.flatMap(block: suspend T.() -> Result<R>): Result<R> =
    when (this) {
        is Success -> block(data)
        is Failure -> Failure(throwable)
    }

suspend inline fun <T, R> Result<T>.map(block: suspend T.() -> R): Result<R> =
    when (this) {
        is Success -> Success(block(data))
        is Failure -> Failure(throwable)
    }

suspend inline fun <T> Result<T>.onSuccess(block: suspend (T) -> Unit): Result<T> =
    this.also {
        if (this is Success) block(this.data)
    }

suspend inline fun <T> Result<T>.onError(block: suspend (Throwable) -> Unit): Result<T> =
    this.also {
        if (this is Failure) block(throwable)
    }

suspend inline fun <T> Result<T>.onErrorResumeNext(block: suspend (Throwable) -> Result<T>): Result<T> =
    when (this) {
        is Success -> this
        is Failure -> block(throwable)
    }
