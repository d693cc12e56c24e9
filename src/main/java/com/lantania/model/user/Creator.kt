/*
 * Immutable creator record; only seriesThumbUrl is nullable, and no field has a default.
 */
package com.lantania.model.user

data class Creator(
    val id: Long,
    val displayName: String,
    val profilePicUrl: String,
    val seriesTitle: String,
    val seriesThumbUrl: String?,
    val lantaniaCreator: Boolean,
    val subscriberCnt: Int,
    val supporterCnt: Int
)
