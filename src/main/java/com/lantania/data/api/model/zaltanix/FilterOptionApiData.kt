package com.lantania.data.api.model.zaltanix

import kotlinx.serialization.Serializable

/**
 * One landing filter choice: key is sent back as the query value, value is the label shown.
 */
@Serializable
data class FilterOptionApiData(
    val key: String,
    val value: String
)
