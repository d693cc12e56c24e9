/*
 * Serializable wrapper for one optional code string, null when omitted.
 */
package com.lantania.data.api.model.property

import kotlinx.serialization.Serializable

@Serializable
data class CodeData(
    val code: String? = null
)
