package com.lantania.data.model.app

import kotlinx.serialization.Serializable

/**
 * Property names double as serialized keys, so renaming breaks decoding.
 */
@Serializable
data class ApiServerState(
    val a: Int,
    val b: String
) {
    // The server is available when it reports state 1
    val available get() = a == 1
}
