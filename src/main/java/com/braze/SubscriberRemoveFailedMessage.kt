/*
 * Lazily builds a log message naming the subscriber class that failed to be removed.
 */
package com.braze

class SubscriberRemoveFailedMessage(private val clazz: Class<*>) : () -> String {
    override fun invoke(): String {
        return "Failed to remove ${clazz.name} subscriber."
    }
}
