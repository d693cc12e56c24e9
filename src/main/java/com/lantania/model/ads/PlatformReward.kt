/*
 * The one-argument constructor fills amount with zero and uuid with an empty string.
 */
package com.lantania.model.ads

data class PlatformReward(val platform: EarningPlatform, val amount: Int, val uuid: String) {
    constructor(platform: EarningPlatform) : this(platform, 0, "")
}
