/*
 * Loads episode content and series cross-reference data into the EpisodeViewModel's state.
 * loadEpisodeContent fetches one episode and sends a locked episode to unlocking. Otherwise it
 * attaches a navigation, caches the content by episode id and applies it. loadSeriesXref marks the
 * screen as loading, stores the fetched series and starts the recommendation load in a separate
 * coroutine.
 */
package app.resources20

import androidx.lifecycle.viewModelScope
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SeriesType
import com.lantania.ui.widget.StatusInfo
import domain.SeriesEpisodeParams
import app.coroutines.XrefCacheParams
import kotlinx.coroutines.launch

internal suspend fun EpisodeViewModel.loadEpisodeContent(
    seriesId: Long, episodeId: Long, seriesType: SeriesType, isEpisodeSwipeAction: Boolean
) {
    subscriptionRepository.dispatch(SeriesEpisodeParams(seriesId, episodeId, seriesType))
        .onSuccess { content ->
            if (content.episode.locked) {
                if (isFirstLoad) trackEpisodeView(content.episode.id, _seriesData.value)
                // Locked content is neither cached nor applied. The early return only leaves this
                // lambda, so refreshContent below still runs.
                unlockEpisode(content.episode)
                return@onSuccess
            }

            // Reopening the last-read episode keeps the current navigation, except on a swipe.
            val nav = if (!isEpisodeSwipeAction && content.episode.id == seriesNavigation.lastReadEpisodeId) {
                seriesNavigation
            } else {
                // For example, with last-read 12, loading 12 without a swipe keeps the old
                // navigation. A swipe, or episode 13, builds a new one that keeps descOrder, with
                // series id 0 when no series is loaded.
                SeriesNavigation(_seriesData.value?.id ?: 0L, content.episode)
                    .copy(descOrder = seriesNavigation.descOrder)
            }
            val content = content.copy(navigation = nav).also { cache[it.episode.id] = it }

            applyEpisodeContent(content)
        }
        .onFailure {
            handleError(it) { append(EPISODE_CONTENT) }
        }
        .onSuccess {
            refreshContent()
        }
}

internal suspend fun EpisodeViewModel.loadSeriesXref(
    seriesId: Long,
    xref: String,
    episodeId: Long,
    isRefresh: Boolean
) {
    _screenState.value = StatusInfo.LOADING
    _settings.value = _settings.value?.copy(
        isBottomSheetShown = isRefresh
    )
    xrefRepository.dispatch(XrefCacheParams(seriesId, xref))
        .onSuccess {
            // Must come before the launch: loadRecommendation reads _seriesData and closes the
            // screen if it is null.
            _seriesData.value = it
            seriesIdTracker.latest.set(seriesId)
            viewModelScope.launch { loadRecommendation(seriesId, episodeId) }
        }
        .onFailure {
            if (isFirstLoad) trackEpisodeView(episodeId, null)
            handleError(it) { append(EPISODE_XREF) }
        }
}
