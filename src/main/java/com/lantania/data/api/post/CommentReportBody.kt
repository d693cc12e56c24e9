/*
 * Request body holding one report type string, serialized as the JSON key `report_type`.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommentReportBody(
    @SerialName("report_type")
    val reportType: String,
)
