/*
 * Serializable error payload; the two-argument constructor fills ecode 0, empty debug and null
 * details, and oops() returns such an error with code 500.
 */
package com.lantania.data

import kotlinx.serialization.Serializable

@Serializable
data class TapasError(
    val code: Int,
    val ecode: Int,
    val message: String,
    val debug: String,
    val details: List<Map<String, String>>?
) {
    constructor(code: Int, message: String) : this(code, 0, message, "", null)

    companion object {
        fun oops() = TapasError(500, "Sorry! Something went wrong. Please try it again.")
    }
}
