/*
 * Wraps an InviteCode in a single friendCode property, giving value equality and copy.
 */
package com.lantania.model.app

data class FetchInviteCode(val friendCode: InviteCode)
