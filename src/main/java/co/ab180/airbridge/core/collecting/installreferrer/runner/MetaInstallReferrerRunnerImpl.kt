/*
 * Reads the Meta install referrer for a configured Facebook app id on the IO dispatcher and wraps
 * it in MetaReferrerInfoDto. A missing app id gives null, and a thrown exception gives a DTO that
 * carries only the error message. close does nothing, since this runner holds no client.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.facebook.installreferrer.MetaInstallReferrer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MetaInstallReferrerRunnerImpl(
    private val context: Context,
    private val facebookAppId: String?
) : MetaInstallReferrerRunner {
    override fun close() {}

    override suspend fun request(): MetaReferrerInfoDto? = withContext(Dispatchers.IO) {
        // Without an app id no request is made; after this line facebookAppId is smart-cast to
        // non-null.
        facebookAppId ?: return@withContext null

        return@withContext try {
            val referrerDetails = MetaInstallReferrer(context, facebookAppId).request()
            MetaReferrerInfoDto(
                referrerDetails.installReferrer,
                referrerDetails.actualTimestampSeconds,
                referrerDetails.isCT
            )
        } catch (e: Exception) {
            // Errors are reported rather than dropped: only errorMessage is set, and it may itself
            // be null.
            MetaReferrerInfoDto(
                errorMessage = e.message
            )
        }
    }
}
