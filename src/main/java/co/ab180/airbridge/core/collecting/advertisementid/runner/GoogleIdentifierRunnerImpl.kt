/*
 * Gets the Google advertising ID through a ServiceClientRunner that wraps
 * GoogleAdvertisingIdClient, and maps the answer to an IdentifierInfoDto. The runner is created
 * once, at construction, and every request and close goes through it.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.google.identifier.AdvertisingInfo
import co.ab180.airbridge.core.thirdparty.google.identifier.GoogleAdvertisingIdClient

internal class GoogleIdentifierRunnerImpl(
    context: Context,
) : GoogleIdentifierRunner {

    private val clientRunner = ServiceClientRunner<AdvertisingInfo> {
        GoogleAdvertisingIdClient(context)
    }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): IdentifierInfoDto? {
        val result = clientRunner.request()
        // A null result and an id that fails isUUID both fall through to the null return below.
        // The limit-tracking flag is passed on unchanged.
        if (result != null && result.id.isUUID()) {
            return IdentifierInfoDto(
                result.id,
                result.limitAdTrackingEnabled,
            )
        }
        return null
    }
}
