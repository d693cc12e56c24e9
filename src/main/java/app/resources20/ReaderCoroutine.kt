/*
 * Runs the suspend work behind an episode reader screen, reading from repositories on the shared
 * EpisodeViewModel and writing results into its observable values and event fields, so all state
 * lives on the view model and this class keeps none. Settings reloads after a preference toggle
 * run on the dispatcher from CoroutineConfig and land in adsData. collectCollections suspends for
 * as long as the collections flow emits, so it needs its own coroutine.
 */
package app.resources20

import com.lantania.model.ads.GotInkType
import com.lantania.model.inbox.InboxGiftType
import com.lantania.model.series.EpisodeRead
import com.lantania.model.settings.GeneralSettings
import com.lantania.util.Event
import app.coroutines.SeriesParams
import app.events.ToggleParams
import kotlinx.coroutines.withContext
import app.playback.PlayerState
import app.scope.CoroutineConfig

internal class ReaderCoroutine(private val viewModel: EpisodeViewModel) {

    /**
     * A failed emission fires collectionsError and skips only that emission, and collecting goes
     * on. A success sets collectionsForAction and, when seriesData is already set, reassigns it
     * after changing its collections in place so that observers are notified.
     */
    internal suspend fun collectCollections() {
        viewModel.collectionRepository.collections.collect { result ->
            val collections = result.getOrElse {
                viewModel.collectionsError.value = Event(Unit)
                return@collect
            }
            viewModel.collectionsForAction.value = collections
            // With no series loaded yet, the collections still reach collectionsForAction but not
            // the series.
            viewModel.seriesData.value = (viewModel.seriesData.value ?: return@collect).apply {
                this.collections = collections
            }
        }
    }

    internal suspend fun loadWufRentalMinute() {
        // A failed settings load leaves adsData unchanged, and the preference read below runs
        // either way.
        withContext(CoroutineConfig.getDispatcher) { viewModel.userRepository(Unit) }
            .onSuccess { settings ->
                viewModel.adsData.value = settings
            }

        viewModel.episodeRepository.getPreference()
            .runCatching {
                // An unreadable preference counts as 0
                try {
                    getInt("wufRentalMinute", 0)
                } catch (e: Exception) {
                    0
                }
            }
            .onSuccess { viewModel.wufRentalMinute = it }
    }

    /**
     * Returns without reporting when either the series or the episode is missing.
     */
    internal suspend fun onEpisodeRead() {
        val series = viewModel.seriesData.value ?: return
        val episode = viewModel.episodeData.value ?: return
        val params = viewModel.eventParams
        val entryPath = params.getValue("entry_path") as? String
        // Any value whose text parses as a Long is accepted, so 42 and "42" both give 42L, while
        // "abc" gives null.
        val promotionId = (params.getValue("promotion_id")?.toString())?.toLongOrNull()
        val promotionName = params.getValue("promotion_name") as? String
        val collectionId = (params.getValue("collection_id")?.toString())?.toLongOrNull()
        val collectionName = params.getValue("collection_title") as? String
        // An xref from the event parameters wins, and the series refId is only the fallback.
        val xRef = params.getValue("xref") as? String ?: viewModel.seriesData.value?.refId

        val seriesParams = SeriesParams(
                seriesId = series.id,
                seriesType = series.type,
                seriesTitle = series.title,
                episodeId = episode.id,
                genreId = series.genre?.id,
                nextReadId = viewModel.pendingEpisodeId,
                entryPath = entryPath,
                promotionId = promotionId,
                promotionName = promotionName,
                collectionId = collectionId,
                collectionName = collectionName,
                refId = xRef
        )

        val result = viewModel.purchaseRepository(seriesParams)
        result.onSuccess { read: EpisodeRead ->
            viewModel.scrollOffset++
            val currentSeries = viewModel.seriesData.value
            // scrollOffset counts successful reports, and the event fires only on exactly the
            // third one: the first and second send nothing, the third sends it, and the fourth and
            // later send nothing.
            if (viewModel.fromSeries && currentSeries?.selectedCollectionId != null && viewModel.scrollOffset == 3) {
                viewModel.collectionSelectEvent.value = Event(currentSeries.id)
            }
            read.readingCampaignGift?.let {
                viewModel.gotInkEvent.value = Event(
                    OpenGotInkAction(
                        amount = it.amount,
                        balance = viewModel.inkBalanceState.flow.value.total,
                        type = GotInkType.READING_CAMPAIGN,
                        boosterMode = it.type == InboxGiftType.COIN
                    )
                )
                // pendingEpisodeId is cleared only when a reading campaign gift comes back, so it
                // is sent again as nextReadId on later reports until then.
                viewModel.pendingEpisodeId = null
            }
        }
    }

    internal suspend fun toggleNsfwFilter() {
        viewModel.recommendRepository(ToggleParams(GeneralSettings.NsfwFilter, false))
        withContext(CoroutineConfig.getDispatcher) { viewModel.userRepository(Unit) }
            .onSuccess { settings ->
                viewModel.adsData.value = settings
            }
    }

    internal suspend fun toggleFreePassPopup() {
        viewModel.recommendRepository(ToggleParams(GeneralSettings.FreePassConfirmPopup, false))
    }

    internal suspend fun toggleWufPopup() {
        viewModel.recommendRepository(ToggleParams(GeneralSettings.WufConfirmPopup, false))
    }

    // region Background Music
    internal suspend fun updateBgm() {
        val episode = viewModel.episodeData.value ?: return
        val url = episode.bgmUrl ?: return
        val current = viewModel.bgmState.value ?: PlayerState()
        // Three cases: a new, non-blank URL starts playing it and saves the preference as on; the
        // same URL while playing pauses and saves it as off; anything else, such as the same URL
        // while paused or a blank URL, calls updateBgmState(true) and saves it as on. For example,
        // if URL A is playing and the episode has URL B, the first case is taken.
        when {
            (current.url != url && !url.isBlank()) -> {
                viewModel.bgmState.value = PlayerState(url = url, isPlaying = true)
                viewModel.recommendRepository(ToggleParams(GeneralSettings.EpisodeBgm, true))
                withContext(CoroutineConfig.getDispatcher) { viewModel.userRepository(Unit) }
                    .onSuccess { settings ->
                        viewModel.adsData.value = settings
                    }
                viewModel.sendBgmEvent("BGM_on")
            }
            current.isPlaying -> {
                // copy keeps the URL, so the next call with the same episode takes the last case
                // and resumes playback.
                viewModel.bgmState.value?.let { viewModel.bgmState.value = it.copy(isPlaying = false) }
                viewModel.recommendRepository(ToggleParams(GeneralSettings.EpisodeBgm, false))
                withContext(CoroutineConfig.getDispatcher) { viewModel.userRepository(Unit) }
                    .onSuccess { settings ->
                        viewModel.adsData.value = settings
                    }
                viewModel.sendBgmEvent("BGM_off")
            }
            else -> {
                viewModel.updateBgmState(true)
                viewModel.recommendRepository(ToggleParams(GeneralSettings.EpisodeBgm, true))
                withContext(CoroutineConfig.getDispatcher) { viewModel.userRepository(Unit) }
                    .onSuccess { settings ->
                        viewModel.adsData.value = settings
                    }
                viewModel.sendBgmEvent("BGM_on")
            }
        }
    }
    // endregion
}
