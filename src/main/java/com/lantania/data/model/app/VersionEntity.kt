/*
 * Serializable payload pairing a version string with a mandatory flag.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable

@Serializable
data class VersionEntity(
    val version: String,
    val mandatory: Boolean
)
