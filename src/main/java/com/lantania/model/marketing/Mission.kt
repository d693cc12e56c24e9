/*
 * Holds one marketing mission's progress and reward as an immutable value. Completion and the
 * remaining count are worked out from currentCount and achievementCount on each read.
 */
package com.lantania.model.marketing

data class Mission(
    val id: Long,
    val title: String,
    val link: String?,
    val type: Type,
    val inkAmount: Int,
    val currentCount: Int,
    val achievementCount: Int,
    val claimed: Boolean,
    val enabled: Boolean = true
) {

    /**
     * True only on exact equality: 5 of 5 gives true, 3 of 5 gives false.
     */
    val completed: Boolean
        get() = achievementCount == currentCount

    val remainingCount: Int
        get() = achievementCount - currentCount

    enum class Type {
        EPISODE_READ,
        EPISODE_LIKE,
        EPISODE_COMMENT,
        SERIES_SUBSCRIBE,
        SIGN_UP,
        PURCHASE_INK,
        CLEAR_ALL_MISSION,
        REVISIT_TAPAS
    }
}
