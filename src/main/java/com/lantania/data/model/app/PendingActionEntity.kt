/*
 * Serializable pending action whose type stays a raw string until PendingActionMapper converts it.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable

@Serializable
data class PendingActionEntity(
    val id: Long = 0,
    val type: String,
    val ids: Map<String, Long>,
    val data: String? = null
)
