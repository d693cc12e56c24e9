/*
 * Holds a collection's id and title as a kotlinx.serialization data class.
 */
package com.lantania.data.model.collection

import kotlinx.serialization.Serializable

@Serializable
data class CollectionSnippetEntity(
    val id: Long,
    val title: String
)
