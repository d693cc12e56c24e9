/*
 * Serializable page of search results, where a missing result list decodes as empty but pagination
 * has no default and is required.
 */
package com.lantania.data.api.model.search

import com.lantania.data.api.model.LegacyPaginationApiData
import kotlinx.serialization.Serializable

@Serializable
data class PagedSearchResultApiDataList(
  val result: List<SearchResultApiData> = emptyList(),
  val pagination: LegacyPaginationApiData
)
