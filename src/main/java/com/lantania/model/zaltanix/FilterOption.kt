package com.lantania.model.zaltanix

import kotlinx.serialization.Serializable

/**
 * One choice of a landing filter or sort: key is what the server takes, value the label shown.
 */
@Serializable
data class FilterOption(
    val key: String?,
    val value: String?
)
