/*
 * Deserializes one page of supporters along with its legacy pagination data, and a missing tippers
 * key yields an empty list.
 */
package com.lantania.data.api.model.support

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedSupporterApiDataList(
    val pagination: LegacyPaginationApiData,
    val tippers: List<SupporterApiData> = listOf()
)
