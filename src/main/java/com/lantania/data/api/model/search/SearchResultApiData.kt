/*
 * Search result entry whose series and user each decode to null when absent.
 */
package com.lantania.data.api.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultApiData(
  val series: SearchResultSeriesApiData? = null,
  val user: SearchResultUserApiData? = null
)
