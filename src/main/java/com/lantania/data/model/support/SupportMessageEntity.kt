/*
 * Represents one support message in serialized form, with its sender, an optional series snippet
 * and an activity flag.
 */
package com.lantania.data.model.support

import com.lantania.data.model.series.SeriesSnippetEntity
import com.lantania.data.model.user.UserEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, id, message, reply and series may be null, while the user must always be present.
 */
@Serializable
data class SupportMessageEntity(
    val id: Long?,
    val message: String?,
    val reply: String?,
    val amount: Int,
    val user: UserEntity,
    val series: SeriesSnippetEntity?,
    @SerialName("created_date") val createdDate: String,
    val activity: Boolean
)
