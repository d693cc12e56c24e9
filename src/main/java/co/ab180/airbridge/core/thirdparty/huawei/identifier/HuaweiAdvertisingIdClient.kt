/*
 * Reads the advertising ID and limit-ad-tracking flag from a service in the com.huawei.hwid
 * package through ServiceClient binding. createIntent targets that package's service action, and
 * isServiceAvailable checks that the package is installed. request suspends until the bind
 * callback supplies both values, or returns null when binding is restricted, fails or times out.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.common.coroutine.resume
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class HuaweiAdvertisingIdClient(context: Context) : ServiceClient<AdvertisingInfo>(context) {

    override fun getPackageName(): String = PACKAGE_NAME

    override fun getLogTag(): String = "Huawei/AdvertisingIdClient"

    override fun createIntent(): Intent {
        // setPackage limits the intent to the Huawei package, so only that package's service can
        // match the action.
        return Intent(SERVICE_ACTION).apply {
            setPackage(PACKAGE_NAME)
        }
    }

    override fun isServiceAvailable(): Boolean {
        // Only a missing package counts as unavailable; any other exception from getPackageInfo
        // reaches the caller.
        return try {
            context.packageManager.getPackageInfo(PACKAGE_NAME, PackageManager.GET_META_DATA)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }

    override suspend fun request(): AdvertisingInfo? {
        var result: AdvertisingInfo? = null
        // If nothing resumes within 10 seconds, the block is cancelled, result stays null and
        // request returns null.
        withTimeoutOrNull(TIMEOUT_MILLIS) {
            result = suspendCancellableCoroutine<AdvertisingInfo?> { continuation ->
                // Resume with null when binding is restricted or the service could not be bound
                if (BuildConfig.RESTRICTED || !bind { binder ->
                        val adIdService = AdvertisingIdService(binder)
                        // Both values are read from the binder-backed service inside the bind
                        // callback, before the coroutine resumes.
                        continuation.resume(
                            AdvertisingInfo(adIdService.id, adIdService.isLimitAdTrackingEnabled),
                        )
                    }
                ) {
                    continuation.resume(null)
                }
            }
        }
        return result
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000L
        private const val PACKAGE_NAME = "com.huawei.hwid"
        private const val SERVICE_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE"
    }
}
