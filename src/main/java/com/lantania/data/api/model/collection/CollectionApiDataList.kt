/*
 * Serializable wrapper whose collections property holds a list of CollectionApiData records.
 */
package com.lantania.data.api.model.collection

import kotlinx.serialization.Serializable

@Serializable
data class CollectionApiDataList(
    val collections: List<CollectionApiData>
)
