/*
 * Serializable tag with a numeric id and a display name.
 */
package com.lantania.data.model.browse

import kotlinx.serialization.Serializable

@Serializable
data class TagItemEntity(
    val id: Long,
    val name: String
)
