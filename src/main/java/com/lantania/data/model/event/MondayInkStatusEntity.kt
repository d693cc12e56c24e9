/*
 * Carries a status code with an optional message and time, which default to null and 0.
 */
package com.lantania.data.model.event

data class MondayInkStatusEntity(
    val code: Int,
    val msg: String? = null,
    val time: Int = 0
)
