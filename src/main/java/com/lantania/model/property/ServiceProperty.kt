/*
 * Serializable counters with a rank; absent subscriber or like counts decode as zero.
 */
package com.lantania.model.property

import kotlinx.serialization.Serializable

@Serializable
data class ServiceProperty(
    val viewCount: Long,
    val subscriberCount: Long = 0L,
    val likeCount: Long = 0L,
    val rank: String
)
