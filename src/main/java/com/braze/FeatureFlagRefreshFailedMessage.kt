/*
 * Lazily supplies a fixed log message for a failed feature flag refresh.
 */
package com.braze

internal object FeatureFlagRefreshFailedMessage : () -> String {
    override fun invoke(): String {
        return "Failed to refresh feature flags."
    }
}
