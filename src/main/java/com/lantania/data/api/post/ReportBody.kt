/*
 * Serializable holder for a single required message string, with an unchanged field name.
 */
package com.lantania.data.api.post

import kotlinx.serialization.Serializable

@Serializable
data class ReportBody(
    val message: String
)
