/*
 * Serializable signal data holding a status code, age bounds, an install id and the latest
 * approval time, all nullable and null by default.
 */
package com.lantania.model.app

import kotlinx.serialization.Serializable

@Serializable
data class NorleVexSignalsData(
    val statusCode: Int? = null,
    val ageLower: Int? = null,
    val ageUpper: Int? = null,
    val installId: String? = null,
    val mostRecentApprovalDate: Long? = null,
)
