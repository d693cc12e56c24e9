/*
 * Lazily supplies a fixed warning for closing a session without an activity.
 */
package com.braze

internal object NullActivityCloseMessage : () -> String {
    override fun invoke(): String {
        return "Cannot close session with null activity."
    }
}
