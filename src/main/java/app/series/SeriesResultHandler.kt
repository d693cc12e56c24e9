/*
 * Handles fragment results for the series screen, and the type given at construction picks the
 * branch. Types 0 and 3 take one queued navigation event and post it as a dialog event, first
 * navigating to the series screen if it is not current. Type 1 opens an episode with the unlock
 * behavior chosen in the bundle. Type 2 acts on the back state from the unlock screen and
 * relaunches the episode or opens the ink shop. Any other type handles a popup result that leads
 * to an episode or to auth. The key argument is never read.
 */
package app.series

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.entry.ActionToInkShop
import com.lantania.R
import androidx.lifecycle.viewModelScope
import com.lantania.analytics.Screen
import com.lantania.model.EventParams
import com.lantania.model.eventPairsOf
import com.lantania.model.series.Episode
import com.lantania.model.series.SeriesDetails
import com.lantania.model.toEventPairs
import com.lantania.ui.episode.unlock.EpisodeUnlockBackState
import com.lantania.ui.series.SeriesFragment
import com.lantania.util.Event
import compat.getParcelableCompat
import compat.getSerializableCompat
import kotlinx.coroutines.launch
import app.navigation3.ViewIds
import app.preferences.ThemePreferences
import app.res.UnlockBehavior

 class SeriesResultHandler(
    private val fragment: SeriesFragment,
    private val type: Int
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, result: Bundle) {
        with(fragment) {
            when (type) {
                // Type 0 is type 3 plus setting welcomeEarlyAccess to false first.
                0 -> {
                    (viewModel.featureFlags.preferences as ThemePreferences).putBoolean(
                        "welcomeEarlyAccess",
                        false
                    )
                    val navController = fragment.findNavController()
                    // poll takes at most one event per result. With an empty queue nothing
                    // happens, not even navigation.
                    viewModel.pendingQueue.poll()?.let { event ->
                        val entry = navController.currentBackStackEntry
                        // A null back stack entry or any other destination triggers the navigate
                        // call. The event is posted after it.
                        if (entry == null || entry.destination.id != R.id.seriesScreen) {
                            fragment.navigate(R.id.seriesScreen)
                        }
                        viewModel.dialogEvent.value = Event(event)
                    }
                }

                1 -> {
                    // Without an EPISODE parcel the whole result is ignored.
                    val episode = result.getParcelableCompat("EPISODE", Episode::class.java)
                    episode?.let {
                        val dontShowMessage = result.getBoolean("DONT_SHOW_AGAIN_FLAG", false)
                        // A missing or unknown BEHAVIOR falls to the empty else, so no episode
                        // opens.
                        when (result.getSerializableCompat("BEHAVIOR", UnlockBehavior::class.java)) {
                            UnlockBehavior.USE_INK -> {
                                viewModel.openEpisodeFlow(episode, withInk = true)
                            }

                            UnlockBehavior.USE_PASS -> {
                                // The opt-out is saved in a coroutine (the free-pass confirm
                                // popup setting), and the episode opens without waiting for it or asking again.
                                if (dontShowMessage) viewModel.viewModelScope.launch(block = SeriesCollectLambda(viewModel, null, 4))
                                viewModel.openEpisodeFlow(episode, true)
                            }

                            UnlockBehavior.USE_WUF -> {
                                // Same as USE_PASS, but the opt-out uses code 5 instead of 4.
                                if (dontShowMessage) viewModel.viewModelScope.launch(block = SeriesCollectLambda(viewModel, null, 5))
                                viewModel.openEpisodeFlow(episode, true)
                            }

                            else -> {}
                        }
                    }
                }

                2 -> {
                    // Without a STATE parcel nothing happens.
                    result.getParcelableCompat(
                        "STATE", EpisodeUnlockBackState::class.java
                    )?.let { backState ->
                        val episode = backState.episode
                        val series = backState.series
                        // Action ids other than episode and ink shop are ignored.
                        when (backState.actionId) {
                            R.id.action_to_episode -> {
                                // onUnlockEpisode runs whenever disableAutoUnlock is set, even
                                // when series or episode is null and no launch follows.
                                if (backState.disableAutoUnlock) viewModel.onUnlockEpisode()
                                if (series != null && episode != null) {
                                    // The launch bundle holds seriesId, episodeId, fromSeries true
                                    // and event pairs with the series screen name as entry_path
                                    // and the view model's refId as xref.
                                    activityResultLauncher.launch(
                                        bundleOf(
                                            "seriesId" to series.id,
                                            "episodeId" to episode.id,
                                            "fromSeries" to true,
                                            "eventPairs" to eventPairsOf(
                                                "entry_path" to Screen.SERIES.screenName,
                                                "xref" to viewModel.refId
                                            )
                                        ),
                                        null
                                    )
                                }
                            }

                            R.id.action_to_ink_shop -> {
                                val navController = fragment.findNavController()
                                // A null navCode falls back to 20.
                                val code = backState.navCode ?: 20
                                // The !! throws NullPointerException if the SERIES screen has no
                                // name.
                                val screenName = Screen.SERIES.screenName!!
                                // Only existing params get the entry path
                                val params = backState.eventParams?.apply {
                                    put("entry_path" to screenName)
                                } ?: EventParams()
                                com.bumptech.glide.NavigationUtils.navigateSafely(
                                    navController,
                                    ActionToInkShop(params.toEventPairs(), code)
                                )
                            }
                        }
                    }
                }

                3 -> {
                    val navController = fragment.findNavController()
                    viewModel.pendingQueue.poll()?.let {
                        val entry = navController.currentBackStackEntry
                        if (entry == null || entry.destination.id != R.id.seriesScreen) {
                            fragment.navigate(R.id.seriesScreen)
                        }
                        viewModel.dialogEvent.value = Event(it)
                    }
                }

                else -> {
                    (viewModel.featureFlags.preferences as ThemePreferences)
                        .putBoolean("newKeyPopup", false)
                    // getInt returns 0 when actionId is absent, which matches neither branch, so
                    // only the preference write happens.
                    val resultCode = result.getInt("actionId")
                    when {
                        resultCode == R.id.action_to_episode -> {
                            // With no pending episode, the continue action runs instead.
                            if (viewModel.pendingEpisode != null) {
                                val keyData =
                                    (viewModel.onSeriesClick.value as SeriesDetails?)?.keyData
                                // If either timerDone or hasKey is true, the collect lambda runs
                                // with code 6. Otherwise the pending episode opens directly.
                                if (
                                    keyData?.timerDone == true ||
                                    keyData?.hasKey == true
                                ) {
                                    viewModel.viewModelScope.launch(block = SeriesCollectLambda(viewModel, null, 6))
                                } else {
                                    viewModel.pendingEpisode?.let { viewModel.openEpisodeFlow(it) }
                                    // The episode is cleared only on this branch, so a later
                                    // result cannot reopen it; the key branch leaves
                                    // pendingEpisode set.
                                    viewModel.pendingEpisode = null
                                }
                            } else viewModel.onContinueClick()
                        }

                        resultCode == R.id.action_to_auth -> {
                            com.bumptech.glide.NavigationUtils.navigateSafely(
                                fragment.findNavController(),
                                ActionOnlyNavDirections(ViewIds.action_to_auth)
                            )
                        }
                    }
                }
            }
        }
    }
}
