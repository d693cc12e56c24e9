/*
 * A search hit with an optional series and an optional user; absent keys decode as null.
 */
package com.lantania.data.model.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultEntity(
    val series: SearchResultSeriesEntity? = null,
    val user: SearchResultUserEntity? = null
)
