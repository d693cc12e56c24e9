/*
 * Wraps a single count of the user's unused master keys.
 */
package com.lantania.model.event

data class UserMasterKey(val unusedMasterKeyCount: Int)
