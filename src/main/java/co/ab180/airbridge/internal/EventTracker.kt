/*
 * Declares a closeable contract for recording analytics events by category and actor, switching
 * tracking on and off, and supplying app and push tokens separately.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.common.Event
import co.ab180.airbridge.internal.network.model.ActorType
import co.ab180.airbridge.internal.network.model.EventCategory
import coroutines.s_2

import java.io.Closeable

interface EventTracker : Closeable {

    /**
     * Only category and event are required, because impressionScope defaults to USER and params to
     * null.
     */
    fun trackEvent(
        category: EventCategory,
        impressionScope: ActorType = ActorType.USER,
        event: Event,
        params: Map<String, Any?>? = null
    )

    fun setAppToken(appToken: String)

    fun getEvents(): s_2?

    fun registerPushToken(pushToken: String)

    fun isTracking(): Boolean

    fun startTracking()

    fun stopTracking()
}
