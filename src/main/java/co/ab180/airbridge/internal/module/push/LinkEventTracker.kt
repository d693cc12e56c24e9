/*
 * Declares click and impression reporting for a link given as a URI string; both callbacks default
 * to null and each call returns a Boolean.
 */
package co.ab180.airbridge.internal.module.push

import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess

interface LinkEventTracker {
    fun click(
        uriString: String,
        success: OnSuccess<Unit>? = null,
        failure: OnFailure? = null
    ): Boolean

    fun impression(
        uriString: String,
        success: OnSuccess<Unit>? = null,
        failure: OnFailure? = null
    ): Boolean
}
