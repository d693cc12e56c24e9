/*
 * Serializable, deprecated record of an action: type, named Long ids, optional text.
 */
package com.lantania.data.db.entity

import kotlinx.serialization.Serializable

@Deprecated("")
@Serializable
data class PendingActionEntity(

    val id: Long = 0,

    val type: String,

    val ids: Map<String, Long>,

    val data: String? = null,
)
