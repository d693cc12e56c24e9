package ads3

import android.util.Log
import app.log.CrashlyticsLogger
import app.res.EpisodeUnlockViewModel
import com.lantania.R
import com.lantania.exception.TapasException
import com.lantania.model.series.Episode
import com.lantania.model.series.Series
import com.lantania.model.toEventParams
import com.lantania.ui.base.BaseActivity
import com.lantania.ui.episode.unlock.EpisodeUnlockSheet
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener
import listeners.ToastMessage

/**
 * The rewarded ad's listener of [target] (moved unchanged out of app.delegate.DelegatingHandler,
 * where it was kind 28 of a merged class whose other roles do not compile).
 */
class RewardedAdListener(@JvmField val target: RewardedAdManager) : LevelPlayRewardedAdListener {

    override fun onAdClosed(info: LevelPlayAdInfo) {
        super.onAdClosed(info)
        val manager = target
        // isShowing is cleared before any reward handling.
        manager.isShowing = false
        var rewardKey = manager.rewardKey
        // A reward is delivered only when both a key is set and isRewarded is true; otherwise the
        // key is dropped.
        if (rewardKey != null) {
            if (!manager.isRewarded) {
                rewardKey = null
            }
            if (rewardKey != null) {
                val callback = manager.callback
                val handled: Unit?
                if (callback != null) {
                    val sheet = manager.unlockSheet as EpisodeUnlockSheet
                    val viewModel: EpisodeUnlockViewModel = sheet.viewModel
                    val series: Series = sheet.args.series
                    val episode: Episode? = sheet.args.episode
                    if (episode != null) {
                        viewModel.startUnlock(series, episode, sheet.args.eventPairs.toEventParams(), rewardKey)
                    }
                    handled = Unit
                } else {
                    handled = null
                }
                // When a callback handled the close, the method returns here, so isRewarded and
                // rewardKey are cleared below only when no reward was delivered or no callback is
                // set.
                if (handled != null) {
                    return
                }
            }
        }
        manager.isRewarded = false
        manager.rewardKey = null
    }

    override fun onAdDisplayFailed(error: LevelPlayAdError, info: LevelPlayAdInfo) {
        super.onAdDisplayFailed(error, info)
        val exception = TapasException(
            "onRewardedAdShowFailed[${error.getErrorCode()}] : ${error.getErrorMessage()} (${error.adUnitId})",
        )
        CrashlyticsLogger.log(Log.ERROR, exception, null)
        val manager = target
        // Reward state is cleared before the toast, whether or not a callback exists.
        manager.isRewarded = false
        manager.rewardKey = null
        val callback = manager.callback
        if (callback != null) {
            val sheet = manager.unlockSheet as EpisodeUnlockSheet
            val toast = ToastMessage(R.string.toast_watch_ad_error)
            val activity: BaseActivity? = sheet.baseActivity
            activity?.showToast(toast)
        }
    }

    override fun onAdDisplayed(info: LevelPlayAdInfo) {
        target.isShowing = true
        CrashlyticsLogger.log(Log.DEBUG, null, "onAdDisplayed = $info")
    }

    /**
     * Load failures are ignored while an ad is showing, so the state is not reset under it.
     */
    override fun onAdLoadFailed(error: LevelPlayAdError) {
        val manager = target
        if (manager.isShowing) {
            return
        }
        manager.setState(RewardedIdleState)
    }

    /**
     * A capped "freeEpisode" placement reports idle even though an ad loaded.
     */
    override fun onAdLoaded(info: LevelPlayAdInfo) {
        CrashlyticsLogger.log(Log.DEBUG, null, "onAdLoaded = $info")
        target.setState(
            if (LevelPlayRewardedAd.isPlacementCapped("freeEpisode")) RewardedIdleState else RewardedLoadedState,
        )
    }

    /**
     * onAdClosed delivers the reward only if this flag has been set.
     */
    override fun onAdRewarded(reward: LevelPlayReward, info: LevelPlayAdInfo) {
        target.isRewarded = true
        CrashlyticsLogger.log(Log.DEBUG, null, "onAdRewarded($reward) = $info")
    }
}
