/*
 * Pairs one page of collections with the pagination data describing it.
 */
package com.lantania.data.model.collection

import com.lantania.data.model.PaginationEntity

data class PagedCollectionList(
    val pagination: PaginationEntity,
    val collections: List<CollectionEntity>
)
