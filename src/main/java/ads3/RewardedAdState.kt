package ads3

/** States of the rewarded ad that RewardedAdManager passes to its callback. */
sealed interface RewardedAdState

/** Nothing requested yet. */
object RewardedStartState : RewardedAdState

/** An ad is loaded and may be shown. */
object RewardedLoadedState : RewardedAdState

/** An ad is on screen. */
object RewardedShowingState : RewardedAdState

/** No ad to show (load failed, or the placement is capped). */
object RewardedIdleState : RewardedAdState
