package session2

internal class SamplingRateResolver(
    private val localOverrideSettings: SamplingRateSource,
    private val remoteSettings: SamplingRateSource,
) {
    // The local override takes precedence over the remote rate; a rate outside [0, 1] is ignored
    fun resolveSamplingRate(): Double {
        // The local rate is converted to Double before the range check, so a value like 1.5 falls
        // through to the remote rate.
        localOverrideSettings.samplingRate
            ?.takeIf { it.toDouble() in 0.0..1.0 }
            ?.let { return it.toDouble() }

        remoteSettings.samplingRate
            ?.takeIf { it in 0.0..1.0 }
            ?.let { return it }

        // With no valid rate from either source, every session is sampled.
        return 1.0
    }

    // Refreshes the local override settings first, then the remote settings
    suspend fun refreshSettings() {
        localOverrideSettings.refresh()
        remoteSettings.refresh()
    }
}
