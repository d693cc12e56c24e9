/*
 * Serializable model holding one read flag.
 */
package com.lantania.data.api.model.series

import kotlinx.serialization.Serializable

/**
 * An absent read key decodes as false.
 */
@Serializable
data class EpisodeReadApiData(
    val read: Boolean = false
)
