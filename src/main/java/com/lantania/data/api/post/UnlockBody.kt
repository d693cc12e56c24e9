/*
 * Serializable unlock request body: keyCnt defaults to 0 and fingerprint to null, while autoUnlock
 * must always be given.
 */
package com.lantania.data.api.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnlockBody(
    @SerialName("key_cnt")
    val keyCnt: Int = 0,
    @SerialName("auto_unlock")
    val autoUnlock: Boolean,
    val fingerprint: String? = null
)
