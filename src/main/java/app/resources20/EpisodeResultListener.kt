/*
 * Handles fragment results for an EpisodeFragment, where operationCode alone picks the handler and
 * any code above 3 is treated as an episode report. Each handler reads keys from the result
 * Bundle. It then drives fragment.viewModel, navigates with SafeNavigation, or finishes the
 * activity when the ViewModel reports no content. returnFromAuth is set just before navigating to
 * auth and cleared once an unlock back state arrives.
 */
package app.resources20

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import auth.R as AuthR
import com.bumptech.glide.SafeNavigation
import com.lantania.analytics.Screen
import com.lantania.model.EventParams
import com.lantania.model.app.Report
import com.lantania.model.series.Episode
import com.lantania.model.toEventPairs
import com.lantania.ui.episode.EpisodeFragment
import com.lantania.ui.episode.unlock.EpisodeUnlockBackState
import compat.getParcelableCompat
import compat.getSerializableCompat
import kotlinx.coroutines.launch
import app.res.UnlockBehavior

class EpisodeResultListener(
    private val fragment: EpisodeFragment,
    // Selects which fragment result this listener handles.
    private val operationCode: Int
) : (String, Bundle) -> Unit {
    /**
     * resultKey is not read; the branch depends only on operationCode.
     */
    override fun invoke(resultKey: String, result: Bundle) {
        when (operationCode) {
            0 -> handleEpisodeLockResult(result)
            1 -> handleUnlockResult(result)
            2 -> handleTimeCodeResult(result)
            3 -> handleAdsReport(result)
            else -> handleReportEpisode(result)
        }
    }

    private fun handleTimeCodeResult(result: Bundle) {
        val episode = result.getParcelableCompat(
            "EPISODE",
            Episode::class.java
        )

        if (episode == null) {
            // With no episode there is nothing to unlock, and the screen closes only if no content
            // is shown.
            if (fragment.viewModel.isContentEmpty()) fragment.requireActivity().finish()
            return
        }

        // Only the TIME_ONLY and INK_ONLY branches use this flag, and it defaults to false when
        // absent.
        val dontShowAgain = result.getBoolean("DONT_SHOW_AGAIN_FLAG", false)
        when (result.getSerializableCompat(
            "BEHAVIOR",
            UnlockBehavior::class.java
        )) {
            // View an ad before unlocking
            UnlockBehavior.WATCH_AD -> fragment.viewModel.unlockEpisode(
                episode,
                showAds = true,
                viewAds = true
            )

            // Unlocking with time only
            UnlockBehavior.TIME_ONLY -> fragment.viewModel.apply {
                // Stores false here and true for INK_ONLY, in a separate coroutine, so the unlock
                // below does not wait for it.
                if (dontShowAgain) viewModelScope.launch { setDontShowAgain(false) }
                unlockEpisode(episode, showAds = true)
            }
            // Unlocking with ink only
            UnlockBehavior.INK_ONLY -> fragment.viewModel.apply {
                if (dontShowAgain) viewModelScope.launch { setDontShowAgain(true) }
                unlockEpisode(episode, showAds = true)
            }
            // Going back without unlocking
            else -> {
                if (fragment.viewModel.isContentEmpty()) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    private fun handleUnlockResult(result: Bundle) {
        // An empty bundle also has no STATE, so after the possible finish the method returns at
        // the null check below.
        if (result.keySet().isEmpty()
            && fragment.viewModel.isContentEmpty()
        ) {
            fragment.requireActivity().finish()
        }
        val unlockState = result.getParcelableCompat(
            "STATE",
            EpisodeUnlockBackState::class.java
        ) ?: return
        // Cleared only when a back state is present; handleEpisodeLockResult sets it before
        // navigating to auth.
        fragment.returnFromAuth = false

        when (unlockState.actionId) {
            R.id.action_to_episode -> fragment.viewModel.onEpisodeChanged(unlockState.episode)

            R.id.action_to_ink_shop -> SafeNavigation.navigate(
                fragment.findNavController(),
                ActionToInkShop(
                    (unlockState.eventParams?.apply {
                        // This mutates the state's own eventParams. When they are null, an empty
                        // EventParams is sent without entry_path, and a missing navCode falls back
                        // to 20.
                        put("entry_path" to Screen.EPISODE.screenName!!)
                    } ?: EventParams()).toEventPairs(),
                    unlockState.navCode ?: 20
                )
            )
        }
    }

    private fun handleEpisodeLockResult(result: Bundle) {
        when (result.getInt("actionId")) {
            // Unlock the episode that was waiting for this result
            R.id.action_to_episode -> fragment.viewModel.apply {
                // Cleared after unlocking so that a repeated result does not unlock the same
                // episode again; with nothing pending, nothing happens.
                pendingUnlockEpisode?.let {
                    unlockEpisode(it)
                    pendingUnlockEpisode = null
                }
            }

            // navigate to auth
            R.id.action_to_auth -> {
                fragment.returnFromAuth = true
                SafeNavigation.navigate(
                    fragment.findNavController(),
                    ActionOnlyNavDirections(AuthR.id.action_to_auth)
                )
            }
            // Close the screen when there is no content left
            else -> {
                if (fragment.viewModel.isContentEmpty()) {
                    fragment.requireActivity().finish()
                }
            }
        }
    }

    private fun handleAdsReport(operationCode: Bundle) {
        fragment.setScreen(R.id.episodeScreen)
        val report = operationCode.getParcelableCompat(
            "report",
            Report::class.java
        )
        if (report != null) {
            // Same as handleReportEpisode, except the second argument is false.
            fragment.viewModel.reportEpisode(report, false)
        }
    }

    private fun handleReportEpisode(operationCode: Bundle) {
        fragment.setScreen(R.id.episodeScreen)
        val report = operationCode.getParcelableCompat(
            "report",
            Report::class.java
        )
        if (report != null) {
            fragment.viewModel.reportEpisode(report, true)
        }
    }
}
