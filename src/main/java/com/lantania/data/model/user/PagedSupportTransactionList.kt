/*
 * Pairs one page of support transactions with its pagination data; pagination is required, while a
 * missing supports field decodes as an empty list.
 */
package com.lantania.data.model.user

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedSupportTransactionList(
    val pagination: PaginationEntity,
    val supports: List<SupportTransactionEntity> = emptyList()
)
