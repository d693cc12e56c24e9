/*
 * A serializable page of layout entities with its pagination; both keys are required when
 * decoding.
 */
package com.lantania.data.model.layout

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedLayoutItemList(
    val pagination: PaginationEntity,
    val layouts: List<LayoutItemEntity>
)
