/*
 * Holds the result of a Monday ink claim; only the status code is required, and the other fields
 * default to zero or null.
 */
package com.lantania.model.event

data class MondayInkClaim(
        val code: MondayInkStatus.StatusCode,
        val time: Int = 0,
        val amount: Int = 0,
        val message: String? = null,
        val statusMessage: String? = null
)
