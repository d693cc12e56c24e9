/*
 * Lazily builds a log message naming a push token that failed to set.
 */
package com.braze

class PushTokenFailedMessage(private val token: String?) : () -> String {
    override fun invoke(): String {
        return "Failed to set the push token $token"
    }
}
