/*
 * Wraps one page of support messages together with its legacy pagination data.
 */
package com.lantania.data.api.model.support

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedSupportMessageApiDataList(
    val messages: List<SupportMessageApiData>,
    val pagination: LegacyPaginationApiData
)
