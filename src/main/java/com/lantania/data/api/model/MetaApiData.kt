/*
 * Response metadata decoded from JSON; a missing field decodes as null.
 */
package com.lantania.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class MetaApiData constructor(
    val responseDateTime: String? = null,
    val pagination: PaginationApiData? = null
)
