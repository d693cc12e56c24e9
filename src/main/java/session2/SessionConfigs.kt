/*
 * Serializable session settings in which every field is nullable, so an absent value stays null
 * instead of taking a default.
 */
package session2

import kotlinx.serialization.Serializable

@Serializable
internal data class SessionConfigs(
    val sessionsEnabled: Boolean?,
    val sessionSamplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val cacheUpdatedTimeSeconds: Long?,
)
