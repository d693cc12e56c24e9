/*
 * Serializable page of subscribed series with pagination; subscriptions default to an empty list.
 */
package com.lantania.data.model.series

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedSubscriptionListEntity(
    val pagination: PaginationEntity,
    val subscriptions: List<SeriesEntity> = emptyList()
)
