/*
 * Status payload in which code is required, while msg defaults to null and time to 0 when absent.
 */
package com.lantania.data.api.model.marketing

import kotlinx.serialization.Serializable

@Serializable
data class MondayInkStatusApiData(
    val code: Int,
    val msg: String? = null,
    val time: Int = 0,
)
