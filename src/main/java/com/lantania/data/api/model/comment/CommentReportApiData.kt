/*
 * Holds one decoded comment report; the reportType and commentId fields also accept snake_case
 * keys when decoding JSON, via JsonNames alternatives.
 */
package com.lantania.data.api.model.comment

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class CommentReportApiData(
    val id: Long,
    val body: String,
    @JsonNames("report_type")
    val reportType: String,
    @JsonNames("comment_id")
    val commentId: Long,
)
