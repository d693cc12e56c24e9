/*
 * Lazily builds a log message for a failed Content Cards refresh, including the cache flag.
 */
package com.braze

internal class ContentCardsRefreshFailedMessage(private val fromCache: Boolean) : () -> String {
    override fun invoke(): String {
        return "Failed to request Content Cards refresh. Requesting from cache: $fromCache"
    }
}
