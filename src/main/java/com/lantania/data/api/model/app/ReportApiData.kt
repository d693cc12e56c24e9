/*
 * Carries a report's type and description as two strings, serializable with kotlinx.serialization.
 */
package com.lantania.data.api.model.app

import kotlinx.serialization.Serializable

@Serializable
data class ReportApiData(val type: String, val description: String)
