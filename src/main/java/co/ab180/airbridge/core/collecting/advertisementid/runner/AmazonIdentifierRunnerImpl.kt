/*
 * Reads an advertising identifier from the device's secure settings and returns it only when ad
 * tracking is not limited. request checks the limit_ad_tracking setting first, then reads
 * advertising_id and keeps it only if it passes isUUID. Any exception, such as a setting that is
 * missing, becomes null through runCatching.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import android.provider.Settings
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.common.extension.isUUID

internal class AmazonIdentifierRunnerImpl(
    private val context: Context
) : AmazonIdentifierRunner {

    override fun close() {}

    val tag: String
        get() = "AmazonIdentifier"

    override suspend fun request(): IdentifierInfoDto? {
        return runCatching {
            val contentResolver = context.contentResolver

            val limitAdTrackingYesFlag = 0
            val disabledAdTracking = Settings.Secure.getInt(contentResolver, "limit_ad_tracking")
            // Any value other than 0 ends the request with null, so a returned result always
            // reports limitAdTracking as false.
            if (disabledAdTracking != limitAdTrackingYesFlag) {
                return null
            }

            val advertisingId = Settings.Secure.getString(contentResolver, "advertising_id")
            if (advertisingId.isUUID()) {
                return IdentifierInfoDto(
                    advertisingId,
                    limitAdTracking = false
                )
            }

            null
        }
            .getOrNull()
    }

}
