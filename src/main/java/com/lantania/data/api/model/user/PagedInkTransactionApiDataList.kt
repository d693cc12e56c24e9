/*
 * One serializable page of ink transactions plus its pagination; a missing transactions key
 * decodes as an empty list.
 */
package com.lantania.data.api.model.user

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedInkTransactionApiDataList(
    val pagination: LegacyPaginationApiData,
    val transactions: List<InkTransactionApiData> = emptyList(),
)
