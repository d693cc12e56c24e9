/*
 * Serializable pairing of a filter code with its label.
 */
package com.lantania.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class BrowseFilterEntity(
    val code: String,
    val label: String
)
