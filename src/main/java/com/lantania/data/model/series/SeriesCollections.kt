/*
 * Serializable wrapper around collections, defaulting to an empty list when the field is missing.
 */
package com.lantania.data.model.series

import com.lantania.data.model.collection.CollectionEntity
import kotlinx.serialization.Serializable

@Serializable
data class SeriesCollections(
    val collections: List<CollectionEntity> = emptyList()
)
