/*
 * Serializable record pairing a Long id with a String title.
 */
package com.lantania.data.api.model.collection

import kotlinx.serialization.Serializable

@Serializable
data class CollectionSnippetApiData(
    val id: Long,
    val title: String
)
