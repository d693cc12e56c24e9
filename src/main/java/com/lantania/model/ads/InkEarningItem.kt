/*
 * Describes one ink-earning entry, with mutable status and progress, and maps each platform onto
 * one item type.
 */
package com.lantania.model.ads

/**
 * current starts at 0 and max defaults to -1.
 */
data class InkEarningItem(
    val type: ItemType,
    var status: Status = Status.OK,
    val rewardAmount: Int = 0,
    var current: Int = 0,
    val max: Int = -1
) : FreeInkItem {
    enum class Status { LOADING, EMPTY, OK, ERROR, DONE }
    enum class ItemType { OFFER_WALL, SURVEY, REWARD_VIDEO, INVITE_CODE, UNCLAIMED }

    /**
     * INVITE_CODE and UNCLAIMED items match no platform, so this always returns false for them.
     */
    fun equalPlatform(platform: EarningPlatform): Boolean = when (platform) {
        EarningPlatform.IRON_SOURCE -> type == ItemType.REWARD_VIDEO
        EarningPlatform.TAPJOY -> type == ItemType.OFFER_WALL
        EarningPlatform.THEOREMREACH -> type == ItemType.SURVEY
    }
}
