/*
 * Lazily supplies a fixed log message for a failed session close.
 */
package com.braze

internal object SessionCloseFailedMessage : () -> String {
    override fun invoke(): String {
        return "Failed to close session."
    }
}
