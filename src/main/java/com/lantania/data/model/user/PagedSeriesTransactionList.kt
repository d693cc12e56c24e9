/*
 * Pairs one page of series transactions with its pagination data; pagination is required, while a
 * missing series field decodes as an empty list.
 */
package com.lantania.data.model.user

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedSeriesTransactionList(
    val pagination: PaginationEntity,
    val series: List<SeriesTransactionEntity> = emptyList()
)
