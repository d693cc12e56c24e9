/*
 * Fetches Galaxy Store install referrer details through a ServiceClientRunner that wraps the
 * Galaxy Store client, and maps them into GalaxyStoreReferrerInfoDto on the IO dispatcher. A
 * missing result, a missing referrer string or any exception all come back as null, and close
 * releases the runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.GalaxyStoreInstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalaxyStoreInstallReferrerRunnerImpl(context: Context) : GalaxyStoreInstallReferrerRunner {
    /**
     * The client is given to the runner as a factory lambda, so this class never holds a client
     * instance itself.
     */
    private val clientRunner = ServiceClientRunner { GalaxyStoreInstallReferrerClient(context) }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): GalaxyStoreReferrerInfoDto? = withContext(Dispatchers.IO) {
        return@withContext try {
            val referrerDetails = clientRunner.request() ?: return@withContext null

            // A null installReferrer aborts with null, so a DTO is built only when the referrer
            // string exists; the timestamps are copied unchanged.
            GalaxyStoreReferrerInfoDto(
                referrerDetails.installReferrer ?: return@withContext null,
                referrerDetails.referrerClickTimestampSeconds,
                referrerDetails.installBeginTimestampSeconds
            )
        } catch (e: Exception) {
            // Failures are swallowed, so callers cannot tell an error from an absent referrer.
            null
        }
    }
}
