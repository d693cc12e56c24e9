/*
 * Serializable payload holding one required count, read from the unused_master_key_cnt field.
 */
package com.lantania.data.model.marketing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserMasterKeyEntity(
    @SerialName("unused_master_key_cnt") val unusedMasterKeyCnt: Int,
)
