/*
 * Carries a single Int count, unusedMasterKeyCnt, with no mapping logic.
 */
package com.lantania.data.model.event

data class UserMasterKeyEntity(
    val unusedMasterKeyCnt:Int
)
