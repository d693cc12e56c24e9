/*
 * Wraps a handler as an Airbridge success callback for a Uri: kind 0 forwards the Uri to a
 * UriHandler, and any other kind to a SplashHandler.
 */
package app.analytics2

import android.net.Uri
import app.splash.SplashHandler
import co.ab180.airbridge.common.OnSuccess
import com.lantania.ui.widget.UriHandler

class UriCallbackAdapter(val callback: Function1<*, *>, val kind: Int) : OnSuccess<Uri> {

    override fun invoke(uri: Uri) {
        when (kind) {
            0 -> (callback as UriHandler).invoke(uri)
            else -> (callback as SplashHandler).invoke(uri)
        }
    }
}
