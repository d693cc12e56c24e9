package ads

import androidx.fragment.app.Fragment
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

/**
 * The unlock sheet's rewarded video: its load state as an ActionState for the sheet's ad button,
 * and the reward handed back with the uuid of the request that showed it.
 */
class RewardedAdManager(val fragment: Fragment) : LevelPlayRewardedAdListener {
    val rewardedAd = LevelPlayRewardedAd("YOUR_REWARDED_AD_UNIT_ID").also { it.setListener(this) }

    var onAdStateChanged: ((ActionState) -> Unit)? = null
    var onRewarded: ((String) -> Unit)? = null

    /** The uuid of the shown ad's unlock request, until its reward arrives. */
    var lastUuid: String? = null
    var isShowingAd = false

    var loadingAdState = ActionState.WAIT
        set(value) {
            field = value
            onAdStateChanged?.invoke(value)
        }

    val isLoading: Boolean get() = loadingAdState == ActionState.WAIT

    override fun onAdLoaded(info: LevelPlayAdInfo) {
        loadingAdState = if (LevelPlayRewardedAd.isPlacementCapped("freeEpisode")) ActionState.EARN else ActionState.WATCH_AD
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        loadingAdState = ActionState.EARN
    }

    override fun onAdDisplayed(info: LevelPlayAdInfo) {
        isShowingAd = true
    }

    override fun onAdDisplayFailed(error: LevelPlayAdError, info: LevelPlayAdInfo) {
        isShowingAd = false
        lastUuid = null
        loadingAdState = ActionState.EARN
    }

    override fun onAdRewarded(reward: LevelPlayReward, info: LevelPlayAdInfo) {
        lastUuid?.let { onRewarded?.invoke(it) }
        lastUuid = null
    }

    override fun onAdClosed(info: LevelPlayAdInfo) {
        isShowingAd = false
        // The next ad is loaded for a later unlock.
        loadingAdState = ActionState.WAIT
        rewardedAd.loadAd()
    }
}
