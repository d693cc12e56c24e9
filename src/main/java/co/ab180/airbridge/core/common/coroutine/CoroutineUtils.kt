/*
 * Bridges callback APIs into coroutines with a timed suspension that gives null on timeout, plus a
 * resume that ignores inactive continuations.
 */
package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend inline fun <T> suspendCoroutineWithTimeout(
    timeMillis: Long,
    crossinline block: (CancellableContinuation<T>) -> Unit
): T? {
    // Stays null when the timeout elapses before the continuation is resumed.
    var result: T? = null
    withTimeoutOrNull(timeMillis) {
        result = suspendCancellableCoroutine<T> { cont ->
            block(cont)
        }
    }
    return result
}

fun <T> CancellableContinuation<T>.resume(value: T) {
    // Callbacks that arrive after the timeout cancelled the wait, or after an earlier resume, are
    // dropped here.
    if (isActive) {
        resumeWith(Result.success(value))
    }
}
