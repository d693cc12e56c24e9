/*
 * Serializable payload pairing a CollectionApiData list with a LegacyPaginationApiData value,
 * under the keys pagination and collections.
 */
package com.lantania.data.api.model.collection

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedCollectionApiDataList(
    val pagination: LegacyPaginationApiData,
    val collections: List<CollectionApiData>
)
