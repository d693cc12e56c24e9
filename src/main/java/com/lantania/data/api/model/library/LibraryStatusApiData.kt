/*
 * Serializable model of three integer counts; when decoding, each field accepts either its
 * camelCase property name or the snake_case key given in JsonNames.
 */
package com.lantania.data.api.model.library

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class LibraryStatusApiData(
    @JsonNames("wop_cnt")
    val wopCnt: Int,
    @JsonNames("new_cnt")
    val newCnt: Int,
    @JsonNames("new_reply_cnt")
    val newReplyCnt: Int,
)
