/*
 * Serializable pair of a seriesId and a userId, both Long values.
 */
package com.lantania.data.db.entity

import kotlinx.serialization.Serializable

@Serializable
data class WufNotificationEntity(

    val seriesId: Long,

    val userId: Long

)
