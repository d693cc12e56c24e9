package com.lantania.model.app

import kotlinx.serialization.Serializable

/**
 * An app version as the settings give it; mandatory says an update to it is required.
 */
@Serializable
data class Version(
    val version: String,
    val mandatory: Boolean
)
