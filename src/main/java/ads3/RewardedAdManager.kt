package ads3

import com.lantania.ui.base.BaseActivity
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import app.delegate.DelegatingHandler
import app.holder.TaggedHolder

class RewardedAdManager : AdHandler {
    var activity : BaseActivity? = null
    var callback: ((RewardedAdState) -> Unit)? = null
    var loadCallback : TaggedHolder? = null
    var placement : String? = null
    var isLoaded : Boolean = false
    var isShowing : Boolean = false
    /**
     * One ad object lives for the whole manager, and its listener is set once in init.
     */
    val rewardedAd : LevelPlayRewardedAd = LevelPlayRewardedAd("YOUR_REWARDED_AD_UNIT_ID")
    private var state : RewardedAdState

    init {
        val listener = DelegatingHandler(this, 28)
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
