/*
 * Serializable reply with one read flag, false when the field is absent.
 */
package com.lantania.data.model.series

import kotlinx.serialization.Serializable

@Serializable
data class SeriesReadResponse(
    val read: Boolean = false,
)
