/*
 * Acts as a no-argument factory: invoke picks one of four components by kind and builds it from
 * the SdkClient's config and session state. Kinds 0 and 2 construct TrackerHost and
 * RemoteConfigManager2 directly, while kind 1 and every other value defer to factories held in the
 * config.
 */
package app.pending

import app.events.EventChannel
import app.pool.PoolProvider
import app.remoteconfig.RemoteConfigManager2
import app.sdk.SdkClient
import app.tracker.TrackerHost

// Lazily builds the component selected by kind from the client's configuration
class ServiceProvider(private val context: SdkClient, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val config = context.config
                val appContext = config.appContext
                val trackingId = config.trackingId
                val environment = config.environment
                val buildSettings = config.buildSettings()
                val serialNumber = context.currentSession()
                val deviceId = context.deviceId
                val userAgent = context.userAgent
                val session = context.session
                // Reads the client's remote config and casts it to RemoteConfigManager2, the same
                // type kind 2 builds; the cast throws if the value has another type.
                val value = context.remoteConfig.value
                val remoteConfig = value as RemoteConfigManager2
                // currentSession() is called again for the EventChannel, apart from the serial
                // number taken above.
                val value1 = EventChannel(config, context.currentSession())
                val create = PoolProvider(config.pool, 3)
                val timeout = config.timeout
                TrackerHost(appContext, trackingId, environment, buildSettings, serialNumber, deviceId, userAgent, session, remoteConfig, value1, create, timeout)
            }
            1 -> {
                context.config.analyticsFactory.create(context)
            }
            2 -> {
                val config = context.config
                val appContext = config.appContext
                val trackingId = config.trackingId
                val deviceId = context.deviceId
                val userAgent = context.userAgent
                val session = context.session
                val buildRemoteSettings = context.buildRemoteSettings()
                val value = EventChannel(config, context.currentSession())
                val currentSession = context.currentSession()
                RemoteConfigManager2(appContext, trackingId, deviceId, userAgent, session, buildRemoteSettings, value, currentSession)
            }
            else -> {
                // Any kind other than 0, 1 or 2, negatives included, falls through to the tracker
                // factory.
                context.config.trackerFactory.create(context)
            }
        }
    }
}
