/*
 * Envelope for API replies; the payload and the metadata default to null when missing.
 */
package com.lantania.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val data: T? = null,
    val meta: MetaApiData? = null
) {
}
