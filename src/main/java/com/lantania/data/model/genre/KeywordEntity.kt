/*
 * Serializable keyword record; the display_order key fills displayOrder, and the other keys match
 * property names.
 */
package com.lantania.data.model.genre

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeywordEntity(
    val id: Long,
    val name: String,
    @SerialName("display_order") val displayOrder: Int,
    val selected: Boolean
)
