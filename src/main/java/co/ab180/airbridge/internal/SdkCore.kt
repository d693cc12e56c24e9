/*
 * Declares the core SDK contract, covering user, device and attribute setters, tracking-link
 * creation, config and device lookups, and event sending. Link creation, payload building, header
 * fetching and flushing are suspend functions, so they must be called from a coroutine or another
 * suspend function.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.internal.network.response.TrackingLinkResult
import co.ab180.airbridge.internal.model.DeviceInfo
import co.ab180.airbridge.internal.model.SdkConfig
import app.serialization.marker.l

interface SdkCore {

    /**
     * This is the only mutable property in the contract; the other properties are read-only to
     * callers.
     */
    var backgroundedTimestamp: Long

    val isTracking: Boolean
    val isSessionActive: Boolean
    val advertisingId: String?

    fun setLastForegroundTime(timestamp: Long)

    fun setAttribute(key: String?, value: Any?)

    fun setUserAlias(key: String, value: String)

    fun clearUserAlias()

    fun setUserID(id: String)

    fun setUserEmail(email: String)

    fun setUserPhone(phone: String)

    fun clearUser()

    fun setDeviceAlias(key: String, value: String)

    fun removeDeviceAlias(key: String)

    fun clearDeviceAlias()

    fun clearUserAttributes()

    fun isIntervalElapsed(elapsedInMillis: Long): Boolean

    fun refreshAdIdInfo()

    /**
     * The nullable flag defaults to null, so implementations can tell an omitted argument from an
     * explicit false.
     */
    fun firstOpen(shouldConcatBuild: Boolean? = null): Boolean

    fun getSdkInfo(): SdkConfig

    suspend fun getDeviceAlias(type: String): String?

    suspend fun createTrackingLink(
        parameter: String?,
        appName: String?
    ): TrackingLinkResult

    suspend fun createTrackingLinkWithData(
        channel: String,
        optionalParameter: Map<String, Any>
    ): AirbridgeTrackingLink

    suspend fun buildEventsPayload(events: List<l>): String

    suspend fun getConfig(): SdkConfig?

    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)

    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)

    suspend fun fetchHeaders(
        result: (Map<String, List<String>>) -> Unit
    )

    suspend fun fetchDeviceInfo(
        deviceInfo: DeviceInfo
    ): String

    /**
     * The callback defaults to a no-op lambda and matches the shape of fetchHeaders' callback.
     */
    suspend fun trackEvent(
        headers: (Map<String, List<String>>) -> Unit = {}
    )

    /**
     * The timestamp defaults to System.currentTimeMillis(); toLong() changes nothing because that
     * value is already a Long.
     */
    fun updateBackgroundedTimestamp(
        timestamp: Long = System.currentTimeMillis().toLong()
    ): Long

    /**
     * This uses the same default as updateBackgroundedTimestamp, so both stamps come from one
     * clock when called without arguments.
     */
    fun updateEventTransmitIntervalTimestamp(
        timestamp: Long = System.currentTimeMillis().toLong()
    ): Long

    suspend fun getDeviceUuid(): String

    suspend fun flush()
}
