/*
 * Serializable server-state model with a computed availability flag.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class ServerStateApiData(
    val a: Int,
    val b: String
) {
    /**
     * Only a value of exactly 1 counts as available.
     */
    val available get() = a == 1
}
