/*
 * Lazily supplies a fixed warning for rejecting a null or blank push token.
 */
package com.braze

internal object PushTokenEmptyMessage : () -> String {
    override fun invoke(): String {
        return "Push token must not be null or blank. Not registering for push with Braze."
    }
}
