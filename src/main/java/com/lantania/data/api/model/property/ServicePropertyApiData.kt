/*
 * Serializable view, subscriber and like counts default to 0 when absent, and rank defaults to
 * null.
 */
package com.lantania.data.api.model.property

import kotlinx.serialization.Serializable

@Serializable
data class ServicePropertyApiData(
    val viewCount: Long = 0,
    val subscriberCount: Long = 0,
    val likeCount: Long = 0,
    val rank: Int? = null
)
