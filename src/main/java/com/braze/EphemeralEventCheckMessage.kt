/*
 * Lazily builds a log line with an event key, the ephemeral event set and the match result. The
 * text is formatted only when invoked.
 */
package com.braze

class EphemeralEventCheckMessage(
    private val eventKey: String?,
    private val ephemeralEvents: Set<String>,
    private val isMatch: Boolean,
) : () -> String {
    override fun invoke() =
        "Checking event key [$eventKey] against ephemeral event list $ephemeralEvents and got match?: $isMatch"
}
