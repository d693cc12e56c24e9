package app.di

import com.lantania.data.TapasHostInfo

/**
 * Base URLs of the current environment. Each one is read from TapasHostInfo on every call, so it
 * follows TapasHostInfo.serverType and the lantania.api.url setting. Retrofit base URLs end in a
 * slash; baseUrl() (the web host) does not.
 */
object EnvironmentConfigs {
    private val environmentConfig = EnvironmentConfig()

    @JvmStatic
    fun getEnvironmentConfig(): EnvironmentConfig = environmentConfig

    @JvmStatic
    fun getInstance(): EnvironmentConfig = environmentConfig

    /** The current environment's config (AdsInitializer reads the LevelPlay app key from it). */
    @JvmStatic
    fun current(): EnvironmentConfig = environmentConfig

    private val keyConfig = KeyConfig()

    /** The outside SDKs' keys (ads3.OfferWallManager's Tapjoy connect). */
    @JvmStatic
    fun getKeyConfig(): KeyConfig = keyConfig

    /** The Tapjoy stand-in (stubs/com/tapjoy) accepts any key, so none is set. */
    class KeyConfig {
        val tapjoyKey: String = ""
    }

    class EnvironmentConfig {
        /** The server type's name (PRODUCTION, CBT, QA, DEV), as crash reports tag it. */
        val serverName: String get() = TapasHostInfo.serverType.name

        fun baseUrl(): String = TapasHostInfo.tapasWebHost

        /** The web host; the in-app browser hands only its own pages' links to its listeners. */
        val serviceDomain: String get() = TapasHostInfo.tapasWebHost

        fun legacyApiBaseUrl(): String = TapasHostInfo.legacyApiHost

        fun apiBaseUrl(): String = TapasHostInfo.newApiHost

        fun telepathyApiBaseUrl(): String = TapasHostInfo.telepathyApiHost

        fun eventApiBaseUrl(): String = TapasHostInfo.eventApiHost

        fun pingLegacyApiBaseUrl(): String = TapasHostInfo.pingLegacyApiHost

        fun resourceBaseUrl(): String = TapasHostInfo.resourceServerHost + "/"

        /** The LevelPlay (ad mediation) app key: a setting, none here, so LevelPlay's start fails and ads stay off. */
        val levelPlayAppKey: String = ""
    }
}
