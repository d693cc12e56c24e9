/*
 * Serializable status counts decoded from JSON with snake_case or camelCase keys; every field is
 * required, as none has a default.
 */
package com.lantania.data.model.library

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class LibraryStatusEntity(
    @JsonNames("wop_cnt") val wopCnt: Int,
    @JsonNames("new_cnt") val newCnt: Int,
    @JsonNames("new_reply_cnt") val newReplyCnt: Int
)
