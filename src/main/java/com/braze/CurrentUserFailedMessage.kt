/*
 * Lazily supplies a fixed log message when the current user can't be retrieved.
 */
package com.braze

internal object CurrentUserFailedMessage : () -> String {
    override fun invoke(): String {
        return "Failed to retrieve the current user."
    }
}
