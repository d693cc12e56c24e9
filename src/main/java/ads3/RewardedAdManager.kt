package ads3

import com.lantania.ui.base.BaseActivity
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd

class RewardedAdManager : AdHandler {
    var activity : BaseActivity? = null
    var callback: ((RewardedAdState) -> Unit)? = null
    /** Stored only (an app.holder.TaggedHolder where it came from; nothing reads it). */
    var loadCallback : Any? = null
    var placement : String? = null
    var isLoaded : Boolean = false
    var isShowing : Boolean = false
    /** Set when the ad reports a reward; the reward goes out with rewardKey when the ad closes. */
    var isRewarded : Boolean = false
    var rewardKey : String? = null
    /** The unlock sheet that callback reports to: it unlocks the episode when a rewarded ad closes. */
    var unlockSheet : Any? = null
    /**
     * One ad object lives for the whole manager, and its listener is set once in init.
     */
    val rewardedAd : LevelPlayRewardedAd = LevelPlayRewardedAd("YOUR_REWARDED_AD_UNIT_ID")
    private var state : RewardedAdState

    init {
        val listener = RewardedAdListener(this)
        state = RewardedStartState
        rewardedAd.setListener(listener)
    }

    /**
     * Every accepted state reaches callback, even one equal to the current state.
     */
    fun setState(content: RewardedAdState) {
        // RewardedLoadedState is ignored while the current state is RewardedShowingState
        if (state != RewardedShowingState || content != RewardedLoadedState) {
            state = content
            callback?.invoke(state)
        }
    }
}
