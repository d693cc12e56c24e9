/*
 * Lazily supplies a fixed log message when logging a feed display fails.
 */
package com.braze

internal object FeedDisplayFailedMessage : () -> String {
    override fun invoke(): String {
        return "Failed to log that the feed was displayed."
    }
}
