/*
 * Serializable browse filter record pairing a code with its label.
 */
package com.lantania.data.model.app

import kotlinx.serialization.Serializable

@Serializable
data class BrowseFilterEntity(
    val code: String,
    val label: String
)
