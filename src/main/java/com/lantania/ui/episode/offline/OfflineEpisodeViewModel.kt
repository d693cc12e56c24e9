/*
 * Shows downloaded episodes with no network path. Construction feeds series and episode into the
 * mediator state and episodeProgress through OfflineSourceObserver, and marks the view state as
 * offline. Moving between episodes reads only from the episodeContents map that is already held.
 * Most online actions throw UnsupportedOperationException, so the view must not send them here.
 * The remaining overrides change state through copy and leave it null when it is null.
 */
package com.lantania.ui.episode.offline

import androidx.navigation.ActionOnlyNavDirections
import appcore.AppService
import appnav.R
import com.lantania.model.collection.Collection
import com.lantania.model.series.Comment
import com.lantania.model.series.CustomAd
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.user.User
import com.lantania.ui.widget.LoadingState
import com.lantania.util.Event
import downloads.DownloadPreference
import episodenav.CreatorProfileDirection
import episodenav.OfflineSourceObserver
import episodeviewer.BaseEpisodeViewModel
import episodeviewer.EpisodeViewState
import statefactory.StateInitializer
import viewer.ViewerArgs

class OfflineEpisodeViewModel(
    val episodeRepository: AppService,
    val downloadSettings: DownloadPreference,
    val novelDownloadSettings: DownloadPreference,
    args : ViewerArgs
) : BaseEpisodeViewModel(args, StateInitializer(23)) {

    /**
     * The two sources are added before the first value is set, and they fire only while their
     * mediator has active observers.
     */
    init {
        state.addSource(series, OfflineSourceObserver(this, 0))
        episodeProgress.addSource(episode, OfflineSourceObserver(this, 1))
        state.value = EpisodeViewState(isOnline = false)
    }

    /**
     * Throws, like the other online-only actions in this class, so any UI control that leads here
     * must be hidden or disabled offline.
     */
    override fun onSeriesClicked(series: Series, position: Int) {
        throw UnsupportedOperationException()
    }

    override fun onSubscribeClicked() {
        throw UnsupportedOperationException()
    }

    override fun onUserClicked(user: User) {
        throw UnsupportedOperationException()
    }

    override fun onCustomAdClicked(ad: CustomAd) {
        throw UnsupportedOperationException()
    }

    override fun openNextEpisode() {
        // setValue notifies active observers synchronously, so they see LOADING and then COMPLETED
        // within this one call.
        loading.value = LoadingState.LOADING
        state.value = state.value?.copy(
            progressVisible = false
        )
        // When there is no next episode, the lookup uses key 0L. On a miss the current episode
        // stays, and the loading and progress flags are restored either way.
        val nextEpisode = episodeContents[episode.value?.nextEpisode?.id ?: 0L]
        if (nextEpisode != null) {
            // episode is assigned before contentLiveData, so the episodeProgress source fed by
            // episode updates before content observers run.
            episode.value = nextEpisode.episode
            contentLiveData.value = nextEpisode
        }
        state.value = state.value?.copy(
            progressVisible = true
        )
        loading.value = LoadingState.COMPLETED
    }

    /**
     * Same flow as openNextEpisode, but it reads the previous-episode id.
     */
    override fun openPrevEpisode() {
        loading.value = LoadingState.LOADING
        state.value = state.value?.copy(
            progressVisible = false
        )
        // Mirrors openNextEpisode: key 0L when there is no previous episode, and the flags are
        // restored on a hit or a miss.
        val prevEpisode = episodeContents[episode.value?.prevEpisode?.id ?: 0L]
        if (prevEpisode != null) {
            episode.value = prevEpisode.episode
            contentLiveData.value = prevEpisode
        }
        state.value = state.value?.copy(
            progressVisible = true
        )
        loading.value = LoadingState.COMPLETED
    }

    override fun onLikeEpisodeClicked() {
        throw UnsupportedOperationException()
    }

    override fun onCollectionClicked(collection: Collection) {
        throw UnsupportedOperationException()
    }

    override fun onShareClicked() {
        throw UnsupportedOperationException()
    }

    override fun onCommentsClicked() {
        throw UnsupportedOperationException()
    }

    override fun onSupportClicked() {
        throw UnsupportedOperationException()
    }

    /**
     * Does nothing while state is null.
     */
    override fun toggleDarkTheme() {
        state.value?.let {
            state.value = it.copy(isDarkTheme = !it.isDarkTheme)
        }
    }

    override fun onReportClicked() {
        throw UnsupportedOperationException()
    }

    override fun onDownloadClicked() {
        throw UnsupportedOperationException()
    }

    override fun onUnlockClicked() {
        throw UnsupportedOperationException()
    }

    override fun onTipClicked() {
        throw UnsupportedOperationException()
    }

    /**
     * Allowed offline: it only sends a navigation event.
     */
    override fun openEpisodeMenu() {
        events.value = Event(ActionOnlyNavDirections(R.id.open_episode_menu))
    }

    override fun onWriteCommentClicked() {
        throw UnsupportedOperationException()
    }

    override fun onSettingsClicked() {
        throw UnsupportedOperationException()
    }

    /**
     * Only the first creator is used, and nothing is sent when the series, its creators or the
     * list itself is missing or empty.
     */
    override fun openCreatorProfile() {
        series.value?.let { series ->
            series.creators?.firstOrNull()?.let { user ->
                events.value = Event(CreatorProfileDirection(user.id))
            }
        }
    }

    override fun updateNovelSettings(settings: NovelSettings) {
        state.value = state.value?.copy(
            novelSettings = settings
        )
    }

    /**
     * Equal floats skip the write. With a stored point of 0.4, an input of 0.4 returns early and
     * 0.6 posts a copy holding 0.6, and no progress value means no update.
     */
    override fun updateReadingProgress(prevProgress: Float, isNavigate: Boolean) {
        val lastReadPoint = episodeProgress.value
        if (lastReadPoint == null || lastReadPoint.lastReadEpisodePoint == prevProgress) {
            return
        }
        episodeProgress.value = lastReadPoint.copy(lastReadEpisodePoint = prevProgress)
    }

    override fun toggleCommentBody(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onRetryClicked() {
        throw UnsupportedOperationException()
    }

    /**
     * Empty rather than throwing, so callers may still call it offline.
     */
    override fun onEpisodeViewed() {}

    override fun onNextSeriesClicked() {
        throw UnsupportedOperationException()
    }

    override fun onBookmarkClicked() {
        throw UnsupportedOperationException()
    }

    override fun onLikeClicked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onReplyClicked(comment: Comment) {
        throw UnsupportedOperationException()
    }

}
