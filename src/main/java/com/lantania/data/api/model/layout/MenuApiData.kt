/*
 * Serializable menu record; subtabList also decodes from "subtab_list", and a missing menuOrder
 * becomes 0.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class MenuApiData(
    val id: Long,
    val title: String,
    @JsonNames("subtab_list") val subtabList: List<SubtabApiData>,
    val menuOrder: Int = 0
)
