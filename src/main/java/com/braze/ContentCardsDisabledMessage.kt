/*
 * Lazily supplies a fixed log message for a skipped Content Cards refresh.
 */
package com.braze

internal object ContentCardsDisabledMessage : () -> String {
    override fun invoke(): String {
        return "Content Cards is not enabled, skipping API call to refresh"
    }
}
