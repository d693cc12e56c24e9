/*
 * Serializable key and value pair; either field becomes null when absent.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class KeyValueApiData(
    val key: String? = null,
    val value: String? = null
)
