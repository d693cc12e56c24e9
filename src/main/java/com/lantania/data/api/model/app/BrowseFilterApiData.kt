/*
 * Decodes one browse filter from JSON as a code and its label.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class BrowseFilterApiData(
    val code: String,
    val label: String
)
