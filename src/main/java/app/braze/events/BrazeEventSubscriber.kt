/*
 * Dispatches each incoming event to a handler chosen by the integer kind fixed at construction,
 * casting both the stored target and the event to the types that handler expects. Kinds 0 to 3
 * pass the pair to a static function on the target's class. The fallback treats the target as the
 * Braze instance and the event as a push event.
 */
package app.braze.events

import android.os.BaseBundle

import com.braze.Braze
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.braze.events.internal.c0_2
import com.braze.events.internal.y_2
import com.braze.managers.y0_2
import com.braze.models.outgoing.BrazeProperties

// Forwards an event to the handler chosen by kind; any other kind logs server push events as custom events.
class BrazeEventSubscriber(
    val target: Any,
    val kind: Int,
) : IEventSubscriber<Any> {
    override fun trigger(event: Any) {
        // kind and target must agree with the event type, or the casts throw ClassCastException.
        when (kind) {
            0 -> com.braze.triggers.managers.f_2.a(target as com.braze.triggers.managers.f_2, event as c0_2)
            1 -> com.braze.dispatch.h_2.a(
                target as com.braze.dispatch.h_2,
                event as com.braze.events.internal.dispatchmanager.c_2,
            )
            2 -> com.braze.managers.n_2.a(target as com.braze.managers.n_2, event as y_2)
            3 -> y0_2.a(target as y0_2, event as com.braze.events.internal.p_2)
            else -> {
                val braze = target as Braze
                val pushEvent = event as BrazePushEvent
                val extras: BaseBundle = pushEvent.notificationPayload.brazeExtras
                // Only the key's presence is checked, not its value, and pushes without it are
                // ignored.
                if (extras.containsKey("IS_SERVER_EVENT")) {
                    val properties =
                        BrazeProperties().apply { addProperty("campaign_name", extras.getString("CAMPAIGN_NAME")) }
                    braze.logCustomEvent("IAM Trigger", properties)
                }
            }
        }
    }
}
