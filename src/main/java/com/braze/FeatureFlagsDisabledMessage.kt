/*
 * Lazily supplies a fixed log message when feature flags are disabled.
 */
package com.braze

internal object FeatureFlagsDisabledMessage : () -> String {
    override fun invoke(): String {
        return "Feature flags not enabled. Not refreshing feature flags."
    }
}
