/*
 * A suspend lambda over a CoroutineScope that runs one of several SeriesDetailViewModel jobs,
 * picked by caseIndex. Cases 0 and 1 keep collecting queue flows and push each result into view
 * model state. Case 2 loads a stored integer setting. Cases 3 to 5 each make a single call: one
 * tracking event or one setting switched off. Any other index shows a timed flag in uiState and
 * then opens a waiting episode.
 */
package app.series

import app.analytics.TrackingParams
import app.analytics2.AnalyticsProvider
import app.di.UiSuccess
import app.events.ToggleParams
import app.preferences.ThemePreferences
import com.lantania.model.eventParamsOf
import com.lantania.model.series.Episode
import com.lantania.model.series.SeriesDetails
import com.lantania.model.settings.GeneralSettings
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

 class SeriesCollectLambda(
     viewModel: SeriesDetailViewModel,
     @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
     caseIndex: Int,
 ) : suspend (CoroutineScope) -> Unit {
    val viewModel = viewModel;
    val caseIndex = caseIndex
    // caseIndex selects which of the view model's background jobs this runs
    override suspend fun invoke(it: CoroutineScope) {when(caseIndex) {
        // Values that are not SeriesDetails are dropped, so onSeriesClick keeps its last details.
        0 -> {
            // collect suspends until the download queue's flow completes.
            // The stored series details, again after each change.
            viewModel.downloadQueue.flow.collect { details ->
                if (details is SeriesDetails) viewModel.onSeriesClick.value = details
            }
        }
        1 -> {
            // The stored episodes up to the loaded page replace the list shown.
            viewModel.unlockQueue.flow.collect { list ->
                viewModel.episodes.clear()
                (list as? List<*>)?.filterIsInstance<Episode>()?.let { viewModel.episodes.addAll(it) }
                viewModel.downloadUpdates.value = UiSuccess(viewModel.episodes)
            }
        }
        2 -> {
            viewModel.userSettings
                .runCatching {
                    val preferences = preference as ThemePreferences
                    try {
                        preferences.getInt("wufRentalMinute", 0)
                    } catch (e: Exception) {
                        0
                    }
                }
                .onSuccess { viewModel.wufRentalMinute = it }
        }
        3 -> {
            // Sends one event with category Series, action banner and label sign_in, to the GA
            // provider only.
            viewModel.eventQueue.runSuspending(
                TrackingParams(
                    "Series",
                    eventParamsOf(
                        Pair("action", "banner"),
                        Pair("label", "sign_in")
                    ),
                    null,
                    platforms = listOf(AnalyticsProvider.GA)
                )
            )
        }
        4 -> {
            // Stores false for the free pass confirm popup setting.
            viewModel.likeRepo.execute(ToggleParams(GeneralSettings.FreePassConfirmPopup, false))
        }
        5 -> {
            // The same as case 4, for the wuf confirm popup setting.
            viewModel.likeRepo.execute(ToggleParams(GeneralSettings.WufConfirmPopup, false))
        }
        else -> {
            // Reached for any caseIndex outside 0 to 5, including negative ones.
            viewModel.uiState.apply {
                // A null state stays null. Otherwise the copy sets the first field true, keeps the
                // next two at 0 and false, and holds that for 500 ms before the copy that sets it
                // false.
                value = value?.let { SeriesViewState.`copy$default`(it, true, 0, false, 12) }
                delay(500L)
                value = value?.let { SeriesViewState.`copy$default`(it, false, 0, false, 12) }
                // Runs after the delay. The pending episode is cleared afterwards, so each one is
                // opened at most once per run.
                viewModel.pendingEpisode?.let { viewModel.openEpisodeFlow(it) }
                viewModel.pendingEpisode = null
            }
        }
} }

}
