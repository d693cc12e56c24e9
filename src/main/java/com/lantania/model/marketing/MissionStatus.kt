/*
 * Summarizes a user's mission progress as a serializable inbox gift item. Derived properties
 * compare counts with their totals and the newbie end date with the current time, which decides
 * whether missions are still offered.
 */
package com.lantania.model.marketing

import com.lantania.model.inbox.InboxGiftItem
import kotlinx.serialization.Serializable
import app.json.datetime.NullableOffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

@Serializable
data class MissionStatus(
    val missionCompletedCount: Int = 0,
    val missionTotalCount: Int = 8,
    val rewardClaimedAmount: Int = 0,
    val rewardTotalAmount: Int = 7000,
    val episodeReadCount: Int = 0,
    val episodeReadGoal: Int = 5,
    @Serializable(with = NullableOffsetDateTimeSerializer::class) val missionClearDate: OffsetDateTime? = null,
    val userLoggedIn: Boolean = missionCompletedCount != 0,
    @Serializable(with = NullableOffsetDateTimeSerializer::class) val newbieEndDate: OffsetDateTime? = null,
    val isVisible: Boolean = false
) : InboxGiftItem {

    /**
     * With the default total of 8 and 3 completed, 5 remain.
     */
    val missionRemainingCount: Int
        get() = missionTotalCount - missionCompletedCount

    val isReadingMissionCompleted: Boolean
        get() = episodeReadCount == episodeReadGoal

    // Newbie while the end date is still after the current time
    val isNewbie: Boolean
        get() = newbieEndDate?.isAfter(OffsetDateTime.now()) ?: false

    /**
     * True only while the newbie window is open and at least one mission remains. The clock is
     * read on each call, so the result can change between calls.
     */
    fun isMissionAvailable() = isNewbie && missionRemainingCount > 0
}
