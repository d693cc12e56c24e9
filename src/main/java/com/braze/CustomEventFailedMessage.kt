/*
 * Lazily builds a log message naming a custom event that failed to log.
 */
package com.braze

class CustomEventFailedMessage(private val eventName: String) : () -> String {
    override fun invoke(): String {
        return "Failed to log custom event: $eventName"
    }
}
