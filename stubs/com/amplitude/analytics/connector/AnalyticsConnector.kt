// Stand-in for Amplitude's analytics-connector (a runtime dependency of com.amplitude:analytics-android
// that no registry here serves): the members the Amplitude client's connector plugins call, written
// from those calls. One connector per instance name holds the current identity and an event receiver.
package com.amplitude.analytics.connector

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any> = emptyMap(),
)

data class AnalyticsEvent(
    val eventType: String,
    val eventProperties: Map<String, Any>? = null,
    val userProperties: Map<String, Map<String, Any>>? = null,
)

interface IdentityStore {
    interface Editor {
        fun setUserId(userId: String?): Editor
        fun setDeviceId(deviceId: String?): Editor
        fun updateUserProperties(actions: Map<String, Map<String, Any>>): Editor
        fun commit()
    }

    fun editIdentity(): Editor
    fun setIdentity(identity: Identity)
}

interface EventBridge {
    fun setEventReceiver(receiver: ((AnalyticsEvent) -> Unit)?)
}

class AnalyticsConnector private constructor() {
    @Volatile
    private var identity = Identity()

    @Volatile
    private var receiver: ((AnalyticsEvent) -> Unit)? = null

    val identityStore: IdentityStore = object : IdentityStore {
        override fun setIdentity(identity: Identity) {
            this@AnalyticsConnector.identity = identity
        }

        override fun editIdentity(): IdentityStore.Editor = object : IdentityStore.Editor {
            private var userId = identity.userId
            private var deviceId = identity.deviceId
            private val properties = identity.userProperties.toMutableMap()

            override fun setUserId(userId: String?) = apply { this.userId = userId }
            override fun setDeviceId(deviceId: String?) = apply { this.deviceId = deviceId }

            // Actions as Amplitude's identify sends them: "$clearAll", "$set" and "$unset".
            override fun updateUserProperties(actions: Map<String, Map<String, Any>>) = apply {
                for ((action, values) in actions) {
                    when (action) {
                        "\$clearAll" -> properties.clear()
                        "\$set" -> properties.putAll(values)
                        "\$unset" -> values.keys.forEach { properties.remove(it) }
                    }
                }
            }

            override fun commit() {
                identity = Identity(userId, deviceId, properties.toMap())
            }
        }
    }

    val eventBridge: EventBridge = object : EventBridge {
        override fun setEventReceiver(receiver: ((AnalyticsEvent) -> Unit)?) {
            this@AnalyticsConnector.receiver = receiver
        }
    }

    companion object {
        private val instances = HashMap<String, AnalyticsConnector>()

        @JvmStatic
        fun getInstance(instanceName: String): AnalyticsConnector =
            synchronized(instances) { instances.getOrPut(instanceName) { AnalyticsConnector() } }
    }
}
