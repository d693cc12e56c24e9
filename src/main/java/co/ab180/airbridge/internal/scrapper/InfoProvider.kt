/*
 * Declares how the SDK gathers device, app and SDK state, hands out advertising ID and install
 * referrer tokens, refreshes advertising ID info, and switches individual tracking items between
 * allowed and blocked.
 */
package co.ab180.airbridge.internal.scrapper

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.internal.network.model.AppInfo
import co.ab180.airbridge.internal.network.model.DeviceInfo

internal interface InfoProvider {
    suspend fun getDeviceInfo(
        includeRegionInfo: Boolean,
        sdkInformation: Map<String, String>,
        sdkPlugins: Map<String, Any>
    ): DeviceInfo

    suspend fun getAppInfo(): AppInfo

    fun getSdkVersion(): String

    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)

    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    suspend fun getAdvertisingIdToken(): String

    suspend fun getInstallReferrerToken(): String

    fun refreshAdIdInfo()
    suspend fun getSdkState(includeRegionInfo: Boolean): SdkState
}
