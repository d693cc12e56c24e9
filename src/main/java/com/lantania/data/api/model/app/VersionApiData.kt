/*
 * Serializable version record whose fields have no defaults, so decoding fails if either key is
 * missing.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class VersionApiData(
    val version: String,
    val mandatory: Boolean
)
