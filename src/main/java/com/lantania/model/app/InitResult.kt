/*
 * Bundles startup results: the invite reward, an optional country code and the CPRA opt-out state.
 */
package com.lantania.model.app

class InitResult(
    @Deprecated("") val shouldNewUserPromotion: Boolean = false,
    val inviteCodeReward: InviteCodeReward,
    val countryCode: String?,
    val isCpraOptedOut: Boolean,
)
