/*
 * Maps a successful Result on the given coroutine context, the shared default dispatcher unless
 * one is passed, and passes failures through unchanged.
 */
package com.lantania.data.extensions

import app.scope.CoroutineConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend inline fun <R, T> Result<T>.mapWithContext(coroutineContext: CoroutineContext = CoroutineConfig.defaultDispatcher, crossinline transform: (value: T) -> R): Result<R> {
    return withContext(coroutineContext) {
        map {
            transform(it)
        }
    }
}
