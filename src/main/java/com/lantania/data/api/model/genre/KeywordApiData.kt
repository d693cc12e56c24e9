/*
 * Serializable model of one keyword, with its sort position and whether it is selected.
 */
package com.lantania.data.api.model.genre

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding accepts display_order as well as displayOrder.
 */
@Serializable
data class KeywordApiData(
    val id: Long,
    val name: String,
    @JsonNames("display_order")
    val displayOrder: Int,
    val selected: Boolean,
)
