/*
 * Status block; a missing msg decodes as null and a missing time as 0.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class MondayInkStatusEntity(
    val code: Int,
    val msg: String? = null,
    val time: Int = 0
)
