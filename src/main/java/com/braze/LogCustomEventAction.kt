/*
 * Logs a custom event when invoked. The name is validated against the server config, and non-null
 * properties must be valid. The name then passes through ensureBrazeFieldLength, and the result is
 * used from that point on. An AppEvent is built from it; a null result ends the call quietly. The
 * event either goes to brazeManager or, for ephemeral keys, counts as added only when ephemeral
 * events are enabled. A CustomEventLoggedEvent is published only when the event counts as added.
 */
package com.braze

import bo.app.AppEvent
import bo.app.CustomEventLoggedEvent
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.ValidationUtils

class LogCustomEventAction(
    private val eventName: String,
    private val braze: Braze,
    private val properties: BrazeProperties?,
) : () -> Unit {
    private fun logCustomEvent() {
        var name = eventName
        if (!ValidationUtils.isValidLogCustomEventInput(name, braze.udm.serverConfigStorageProvider)) {
            braze.brazelog(BrazeLogger.Priority.W, message = InvalidEventNameMessage(name))
            return
        }
        if (properties != null && properties.isInvalid()) {
            braze.brazelog(BrazeLogger.Priority.W, message = InvalidPropertiesMessage(name))
            return
        }
        name = ValidationUtils.ensureBrazeFieldLength(name)
        val event = AppEvent.createCustomEvent(name, properties) ?: return

        // Ephemeral keys never reach logEvent. Whether they count as added depends only on the
        // server config flag.
        val added = if (braze.isEphemeralEventKey(name)) {
            braze.udm.serverConfigStorageProvider.isEphemeralEventsEnabled
        } else {
            braze.udm.brazeManager.logEvent(event)
        }
        if (added) {
            braze.udm.internalEventPublisher.publishEvent(CustomEventLoggedEvent(name, properties, event))
        }
    }

    override fun invoke() {
        logCustomEvent()
    }
}
