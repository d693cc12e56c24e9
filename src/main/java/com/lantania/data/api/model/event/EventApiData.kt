/*
 * Describes one event as decoded from JSON by kotlinx.serialization.
 */
package com.lantania.data.api.model.event

import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode to 0L or null rather than fail.
 */
@Serializable
data class EventApiData(
    val id: Long = 0L,
    val hashCode: String? = null,
    val title: String? = null,
    val imageUrl: String? = null,
    val titleImageUrl: String? = null,
    val description: String? = null,
    val backgroundColor: String? = null,
    val schemeUrl: String? = null
)
