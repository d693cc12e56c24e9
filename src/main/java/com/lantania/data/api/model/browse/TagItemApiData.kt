/*
 * Holds a tag's numeric id and name, decoded from API data by kotlinx.serialization.
 */
package com.lantania.data.api.model.browse

import kotlinx.serialization.Serializable

@Serializable
data class TagItemApiData(
    val id: Long,
    val name: String
)
