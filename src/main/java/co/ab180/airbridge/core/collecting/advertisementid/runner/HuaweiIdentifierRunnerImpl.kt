/*
 * Follows the same flow for the Huawei advertising ID: one ServiceClientRunner built around
 * HuaweiAdvertisingIdClient is made at construction. request asks it for AdvertisingInfo, and
 * close is forwarded to it.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.huawei.identifier.AdvertisingInfo
import co.ab180.airbridge.core.thirdparty.huawei.identifier.HuaweiAdvertisingIdClient

internal class HuaweiIdentifierRunnerImpl(
    context: Context,
) : HuaweiIdentifierRunner {
    private val clientRunner = ServiceClientRunner<AdvertisingInfo> {
        HuaweiAdvertisingIdClient(context)
    }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): IdentifierInfoDto? {
        val result = clientRunner.request()
        // The identifier is kept only when a result exists and its id passes isUUID. Otherwise
        // null is returned, and limitAdTrackingEnabled is copied as is.
        if (result != null && result.id.isUUID()) {
            return IdentifierInfoDto(
                result.id,
                result.limitAdTrackingEnabled,
            )
        }
        return null
    }
}
