/*
 * Holds an advertising ID together with whether the user limits ad tracking.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

data class AdvertisingInfo(
    val id: String,
    val limitAdTrackingEnabled: Boolean,
)
