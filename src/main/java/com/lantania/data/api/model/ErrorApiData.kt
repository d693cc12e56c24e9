/*
 * Fields of an error response, each defaulting to null, or zero for status.
 */
package com.lantania.data.api.model

data class ErrorApiData(
    val timestamp: String? = null,
    val path: String? = null,
    val status: Int = 0,
    val error: String? = null,
    val requestId: String? = null
)
