/*
 * Forwards deeplink and tracking-link calls to a DeeplinkService and event retrieval to an
 * EventTracker, both taken from DebrisComponent under the qualifier name given at construction. It
 * adds no logic of its own: each method passes its arguments and callbacks through unchanged and
 * returns the delegate's result.
 */
package co.ab180.airbridge.internal.module.push

import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.AirbridgeInterface
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.core.common.di.DebrisComponent
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.internal.DeeplinkService
import co.ab180.airbridge.internal.EventTracker

internal class DeeplinkHandlerImpl(
    qualifierName: String,
) : DeeplinkHandler {
    /**
     * Both dependencies are kept as injection holders and read through getters, so each call
     * reaches the qualifier-named service through the holder's value instead of a reference stored
     * at construction.
     */
    private val trackingLazy = DebrisComponent.inject(EventTracker::class.java, named(qualifierName))
    private val tracking: EventTracker
        get() = trackingLazy.value
    private val deeplinkLazy =
        DebrisComponent.inject(DeeplinkService::class.java, named(qualifierName))
    private val deeplink: DeeplinkService
        get() = deeplinkLazy.value

    override fun createTrackingLink(
        channel: String,
        option: Map<String, Any>?,
        success: OnSuccess<AirbridgeTrackingLink>,
        failure: OnFailure,
    ) {
        deeplink.createTrackingLink(channel, option, success, failure)
    }

    override fun getEvents() = tracking.getEvents()

    override fun handleDeeplink(
        intent: Intent,
        success: OnSuccess<Uri>,
        failure: OnFailure
    ): Boolean {
        return deeplink.handleDeeplink(intent, success, failure)
    }

    override fun handleDeferredDeeplink(
        success: OnSuccess<Uri>,
        failure: OnFailure
    ): Boolean {
        return deeplink.handleDeferredDeeplink(success, failure)
    }

    /**
     * This overload is limited to the given target apps, and its Boolean comes straight from the
     * service.
     */
    override fun handleDeferredDeeplink(
        targetApps: List<AirbridgeInterface>,
        success: OnSuccess<Uri>,
        failure: OnFailure,
    ): Boolean = deeplink.handleDeferredDeeplink(targetApps, success, failure)
}
