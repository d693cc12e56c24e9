package episode

import org.threeten.bp.OffsetDateTime

/**
 * What an episode's timer view shows: the free (wait-for-free or release) period from startTime to
 * endTime, or, with showUnlockInfo, the number of episodes that unlock (unlockCount).
 */
data class EpisodeTimerState(
    val startTime: OffsetDateTime?,
    val endTime: OffsetDateTime?,
    val isWufTimer: Boolean,
    val showUnlockInfo: Boolean,
    val unlockCount: Int
)
