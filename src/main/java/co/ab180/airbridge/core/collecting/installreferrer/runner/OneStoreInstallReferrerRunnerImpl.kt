/*
 * Fetches the ONE store install referrer on the IO dispatcher and maps its details into a referrer
 * DTO. It returns null when the client gives no details, lacks the PID or referrer, or throws.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.onestore.installreferrer.OneStoreInstallReferrerClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class OneStoreInstallReferrerRunnerImpl(
    context: Context
) : OneStoreInstallReferrerRunner {

    private val clients = OneStoreInstallReferrerClients(context)

    override suspend fun request(): OneStoreReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            try {
                // use closes the clients once the request finishes or fails, and close() closes
                // them as well.
                clients.use { client ->
                    val details = client.request() ?: return@withContext null
                    OneStoreReferrerInfoDto(
                        details.oneStorePID ?: return@withContext null,
                        details.installReferrer ?: return@withContext null,
                        details.referrerClickTimestampSeconds,
                        details.installBeginTimestampSeconds
                    )
                }
            } catch (_: Exception) {
                // Any exception from the client or the mapping becomes a null result instead of
                // propagating to the caller.
                null
            }
        }
    }

    override fun close() {
        clients.close()
    }
}
