/*
 * Pairs one page of ink transactions with its pagination data; pagination is required, while a
 * missing transactions field decodes as an empty list.
 */
package com.lantania.data.model.user

import com.lantania.data.model.PaginationEntity
import kotlinx.serialization.Serializable

@Serializable
data class PagedInkTransactionList(
    val pagination: PaginationEntity,
    val transactions: List<InkTransactionEntity> = emptyList()
)
