/*
 * Decodes an optional aos list of strings, left null when the key is missing.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class LocalPushDisabledAppVersions(
    val aos: List<String>? = null
)
