/*
 * Resolves the base URL for each host family from one chosen server stage. Setting serverType
 * rewrites all six private host selections together. Each public getter reads its selection on
 * every call, so a change applies to all later lookups. The override property is also read on each
 * access. The resource and web getters strip trailing slashes from it because their defaults have
 * none, while the API getters keep it as given.
 */
package com.lantania.data

object TapasHostInfo {
    /**
     * When the lantania.api.url system property is set (e.g. http://127.0.0.1:PORT/), every host
     * below points at that server on this machine instead.
     */
    private val localApiUrl: String?
        get() = System.getProperty("lantania.api.url")

    /**
     * Defaults to PRODUCTION, matching the initial values of the private fields below, so the
     * hosts agree before the setter ever runs.
     */
    var serverType: ServerType = ServerType.PRODUCTION
        set(value) {
            // The backing field is stored first, so serverType already reports the new stage while
            // the host fields are being switched.
            field = value
            when (value) {
                ServerType.PRODUCTION -> {
                    _legacyApiHost = LegacyApiHost.PRODUCTION
                    _apiHost = ApiHost.PRODUCTION
                    _eventApiHost = EventApiHost.PRODUCTION
                    _telepathyApiHost = TelepathyApiHost.PRODUCTION
                    _tapasWebHost = TapasWebHost.PRODUCTION
                    _pingLegacyApiHost = PingLegacyApiHost.PRODUCTION
                }
                ServerType.CBT -> {
                    _legacyApiHost = LegacyApiHost.CBT
                    _apiHost = ApiHost.CBT
                    _eventApiHost = EventApiHost.CBT
                    _telepathyApiHost = TelepathyApiHost.CBT
                    _tapasWebHost = TapasWebHost.CBT
                    _pingLegacyApiHost = PingLegacyApiHost.CBT
                }
                ServerType.QA -> {
                    _legacyApiHost = LegacyApiHost.QA
                    _apiHost = ApiHost.QA
                    _eventApiHost = EventApiHost.QA
                    _telepathyApiHost = TelepathyApiHost.QA
                    _tapasWebHost = TapasWebHost.QA
                    _pingLegacyApiHost = PingLegacyApiHost.QA
                }
                ServerType.DEV -> {
                    _legacyApiHost = LegacyApiHost.DEV
                    _apiHost = ApiHost.DEV
                    _eventApiHost = EventApiHost.DEV
                    _telepathyApiHost = TelepathyApiHost.DEV
                    _tapasWebHost = TapasWebHost.DEV
                    _pingLegacyApiHost = PingLegacyApiHost.DEV
                }
                else -> {
                    // PASS
                }
            }
        }

    val resourceServerHost
        get() = localApiUrl?.trimEnd('/') ?: "https://r.comics.example"

    private var _legacyApiHost = LegacyApiHost.PRODUCTION

    val legacyApiHost
        get() = localApiUrl ?: _legacyApiHost.apiHost

    private var _apiHost = ApiHost.PRODUCTION

    val newApiHost
        get() = localApiUrl ?: _apiHost.apiHost

    private var _eventApiHost = EventApiHost.PRODUCTION

    val eventApiHost
        get() = localApiUrl ?: _eventApiHost.apiHost

    private var _tapasWebHost = TapasWebHost.PRODUCTION

    val tapasWebHost
        get() = localApiUrl?.trimEnd('/') ?: _tapasWebHost.webHost

    private var _telepathyApiHost = TelepathyApiHost.PRODUCTION

    val telepathyApiHost
        get() = localApiUrl ?: _telepathyApiHost.apiHost

    private var _pingLegacyApiHost = PingLegacyApiHost.PRODUCTION

    val pingLegacyApiHost
        get() = localApiUrl ?: _pingLegacyApiHost.apiHost
}
