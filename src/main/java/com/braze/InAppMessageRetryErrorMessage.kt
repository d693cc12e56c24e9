/*
 * Lazily builds an error message for a failed in-app message retry, embedding the event's string
 * form.
 */
package com.braze

import com.braze.events.InAppMessageEvent

class InAppMessageRetryErrorMessage(private val event: InAppMessageEvent): () -> String {
    override fun invoke(): String {
        return "Error retrying In-App Message from event $event"
    }
}
