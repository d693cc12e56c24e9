/*
 * Serializable report payload holding a type string and description string.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable

@Serializable
data class ReportEntity(
    val type: String,
    val description: String
)
