// Stand-in for the Airbridge attribution SDK (not served): keeps the user id, sends nothing and
// resolves no links, so callers always take their own path for deep links.
package co.ab180.airbridge

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess

object Airbridge {
    @Volatile
    var userId: String? = null
        private set

    fun trackEvent(category: String, semanticAttributes: Map<String, Any?>?) {
    }

    fun clearUserID() {
        userId = null
    }

    /** No deferred link is ever pending here, so the callbacks are not called. */
    fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri?>, onFailure: OnFailure?): Boolean = false

    object Interface {
        fun setUserID(id: String) {
            userId = id
        }

        /** No intent is an Airbridge tracking link here: returns false without calling back. */
        fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>, onFailure: OnFailure?): Boolean = false
    }
}
