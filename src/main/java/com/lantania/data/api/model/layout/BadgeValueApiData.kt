/*
 * Serializable badge value; missing numeric fields default to zero.
 */
package com.lantania.data.api.model.layout

import kotlinx.serialization.Serializable

@Serializable
data class BadgeValueApiData(
    val period: Int = 0,
    val discountRate: Int = 0,
    val label: String? = null
) {
    /**
     * Integer division truncates, so period 7199 gives 1 hour.
     */
    val hours: Int
        get() = period / 3600
}
