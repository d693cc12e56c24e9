/*
 * Fetches the App Set ID from Google Play services and turns the asynchronous task into a
 * suspending call that yields an AppSetInfoDto or null. On success, the info's scope and id are
 * copied into the DTO. Cancellation, failure, an exception thrown while setting up the task, or no
 * answer within the timeout all give null.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.common.coroutine.resume
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class AppSetInfoRunnerImpl(private val context: Context) : AppSetInfoRunner {

    override fun close() {}

    companion object {
        /**
         * Ten seconds. When it passes, withTimeoutOrNull cancels the waiting coroutine and request
         * returns null.
         */
        private const val timeoutMillis = 10_000L
    }

    override suspend fun request(): AppSetInfoDto? {
        return withTimeoutOrNull(timeoutMillis) {
            suspendCancellableCoroutine { continuation ->
                try {
                    // The client is built from applicationContext rather than from the context as
                    // given.
                    AppSet.getClient(context.applicationContext)
                        .appSetIdInfo
                        .addOnSuccessListener { info ->
                            continuation.resume(AppSetInfoDto(info.scope, info.id))
                        }
                        .addOnCanceledListener {
                            continuation.resume(null)
                        }
                        .addOnFailureListener {
                            continuation.resume(null)
                        }
                } catch (e: Throwable) {
                    continuation.resume(null)
                }
            }
        }
    }
}
