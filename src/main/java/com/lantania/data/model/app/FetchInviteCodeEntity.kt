/*
 * Holds one invite code in its friendCode property.
 */
package com.lantania.data.model.app

data class FetchInviteCodeEntity(
    val friendCode: InviteCodeEntity
)
