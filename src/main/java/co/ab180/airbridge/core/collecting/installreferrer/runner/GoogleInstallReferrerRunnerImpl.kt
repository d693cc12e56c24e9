/*
 * Requests Google Play install referrer details through a ServiceClientRunner that wraps the
 * Google client, and copies them into GoogleReferrerInfoDto on the IO dispatcher. No details, a
 * null referrer string or any thrown exception each give null, and close forwards to the runner so
 * the client is released.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.google.installreferrer.GoogleInstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoogleInstallReferrerRunnerImpl(context: Context) : GoogleInstallReferrerRunner {
    private val clientRunner = ServiceClientRunner { GoogleInstallReferrerClient(context) }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): GoogleReferrerInfoDto? = withContext(Dispatchers.IO) {
        return@withContext try {
            val referrerDetails = clientRunner.request() ?: return@withContext null

            // The DTO is built only when installReferrer is non-null; the client-side and
            // server-side timestamps, the instant flag and the install version pass through
            // unchanged.
            GoogleReferrerInfoDto(
                referrerDetails.installReferrer ?: return@withContext null,
                referrerDetails.referrerClickTimestampSeconds,
                referrerDetails.referrerClickTimestampServerSeconds,
                referrerDetails.installBeginTimestampSeconds,
                referrerDetails.installBeginTimestampServerSeconds,
                referrerDetails.googlePlayInstantParam,
                referrerDetails.installVersion
            )
        } catch (e: Exception) {
            // Exceptions are swallowed, so an error looks the same to callers as a missing
            // referrer.
            null
        }
    }
}
