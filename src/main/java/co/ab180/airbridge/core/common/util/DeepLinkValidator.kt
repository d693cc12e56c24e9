/*
 * Rejects a deep link only when its scheme is the app's package name and its host is
 * DEV_CLIENT_HOST; every other link passes.
 */
package co.ab180.airbridge.core.common.util

import android.content.Context
import co.ab180.airbridge.core.common.extension.toUri

object DeepLinkValidator {
    private const val DEV_CLIENT_HOST = "expo-development-client"

    fun isValid(context: Context, deeplink: String): Boolean {
        val deeplinkUri = deeplink.toUri()

        return deeplinkUri.scheme != context.packageName ||
                deeplinkUri.host != DEV_CLIENT_HOST
    }
}
