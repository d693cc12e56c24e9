/*
 * Holds string fields decoded by kotlinx.serialization; each defaults to null, so an empty object
 * still decodes.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class ViewDataApiData(
    val type: String? = null,
    val viewType: String? = null,
    val referenceKey: String? = null,
    val additional: List<String>? = null
)
