package vn

import android.app.Application
import com.braze.Braze
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.braze.models.outgoing.BrazeProperties

/**
 * Braze push-notification events, by kind. Kind 0 (BrazeInitializer): a push that the server sent
 * for a campaign (IS_SERVER_EVENT in its Braze extras) is logged back as the "IAM Trigger" custom
 * event with the campaign's name, so in-app messages can follow it.
 */
class PushEventListener(
    val app: Application,
    val kind: Int,
) : IEventSubscriber<BrazePushEvent> {
    override fun trigger(event: BrazePushEvent) {
        val extras = event.notificationPayload.brazeExtras
        // Only the key's presence counts, not its value.
        if (extras.containsKey("IS_SERVER_EVENT")) {
            val properties = BrazeProperties().apply { addProperty("campaign_name", extras.getString("CAMPAIGN_NAME")) }
            Braze.getInstance(app).logCustomEvent("IAM Trigger", properties)
        }
    }
}
