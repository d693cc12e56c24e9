/*
 * Models one page of subscribed series with pagination; a missing subscriptions field decodes as
 * empty.
 */
package com.lantania.data.api.model.series

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedSubscriptionApiDataList(
    val pagination: LegacyPaginationApiData,
    val subscriptions: List<SeriesApiData> = emptyList()
)
