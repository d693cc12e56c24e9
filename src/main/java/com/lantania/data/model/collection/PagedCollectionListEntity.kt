/*
 * Pairs pagination details with one page of collection entities for kotlinx.serialization, visible
 * only within this module.
 */
package com.lantania.data.model.collection

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
internal data class PagedCollectionListEntity(
        val pagination: PaginationEntity,
        val collections: List<CollectionEntity>,
)
