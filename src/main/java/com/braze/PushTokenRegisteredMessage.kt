/*
 * Lazily builds a log message naming a push token registered for immediate flush.
 */
package com.braze

internal class PushTokenRegisteredMessage(private val token: String?) : () -> String {
    override fun invoke(): String {
        return "Push token $token registered and immediately being flushed."
    }
}
