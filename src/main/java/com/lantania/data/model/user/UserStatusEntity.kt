/*
 * Holds a user's status as decoded from JSON; the newbie end date is read as a raw string under
 * "newbie_end_date" and stays null when absent.
 */
package com.lantania.data.model.user

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
internal data class UserStatusEntity(
    @JsonNames("newbie_end_date")
    val newbieEndDate: String? = null
)
