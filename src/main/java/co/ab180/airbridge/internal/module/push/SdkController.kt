/*
 * Declares switches for enabling the SDK and for starting, stopping and querying general and
 * in-app purchase tracking.
 */
package co.ab180.airbridge.internal.module.push

import java.io.IOException

interface SdkController {
    @Throws(IOException::class)
    fun disableSDK()
    fun enableSDK()

    fun isInAppPurchaseTrackingEnabled(): Boolean
    fun isTrackingEnabled(): Boolean
    fun startInAppPurchaseTracking()
    fun startTracking()
    fun stopInAppPurchaseTracking()
    fun stopTracking()
}
