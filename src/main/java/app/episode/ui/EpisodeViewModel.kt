package app.episode.ui

import androidx.navigation.ActionOnlyNavDirections
import eventchannel.EventChannel
import app.navigation.R
import app.resources20.BaseEpisodeViewModel
import app.resources20.EpisodeViewState
import app.resources20.ScreenNames
import app.lantania.unlock.UserDataViewModel
import com.lantania.model.collection.Collection
import com.lantania.model.series.Comment
import com.lantania.model.series.CustomAd
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.user.User
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import download.DeleteDownloadUseCase

class EpisodeViewModel(
    val episodeRepository: UserDataViewModel,
    val seriesRepository: DeleteDownloadUseCase,
    val userRepository: DeleteDownloadUseCase,
    eventChannel: EventChannel
) : BaseEpisodeViewModel(eventChannel, ScreenNames(0)) {
    /**
     * Sources are attached before the initial state is emitted, which starts from a default
     * EpisodeViewState.
     */
    init {
        settingsData.addSource(seriesData, ::onSeriesLoaded)
        settingsChannel.addSource(episodeData, ::onEpisodeLoaded)
        settingsData.setValue(EpisodeViewState())
    }

    override fun openSupport() {}
    override fun openGenres() {
        // Opens the first creator's profile. It does nothing while the series is unloaded or its
        // creators are null.
        seriesData.value?.creators?.get(0)?.let {
            navigationEvent.setValue(
                Event(ActionToProfile(it.id))
            )
        }
    }

    override fun openEpisodeList() {
        throw UnsupportedOperationException()
    }

    override fun showSubscribe() {
        throw UnsupportedOperationException()
    }

    override fun toggleLike() {
        navigationEvent.setValue(
            Event(ActionOnlyNavDirections(R.id.open_episode_menu))
        )
    }

    override fun onScrollChanged(progress: Float, isLastScrollBounds: Boolean) {
        settingsChannel.value?.run {
            // Emits only when progress actually changed, so repeated scroll callbacks at the same
            // point cause no update.
            if (lastReadEpisodePoint != progress) {
                settingsChannel.setValue(copy(lastReadEpisodePoint = progress))
            }
        }
    }

    /**
     * Shows loading and marks content not ready before the lookup. Only episodes already in cache
     * are shown; a missing next id looks up key 0. On a cache miss nothing else is emitted, so
     * loading and contentReady=false stay.
     */
    override fun onSkip() {
        screenState.setValue(StatusInfo.LOADING)
        settingsData.setValue(settingsData.value?.copy(contentReady = false))
        (episodeData.value?.nextEpisode?.id ?: 0L).let {
            cache[it]?.let { item ->
                episodeData.setValue(item.episode)
                contentData.setValue(item)
                // Readiness turns true only after the episode and content are emitted, so
                // observers see the new content first.
                settingsData.setValue(settingsData.value?.copy(contentReady = true))
                screenState.setValue(StatusInfo.SUCCESS)
            }
        }
    }

    /**
     * Mirrors onSkip, but for the previous episode, with the same cache-only lookup and key 0
     * fallback.
     */
    override fun onDismiss() {
        screenState.setValue(StatusInfo.LOADING)
        settingsData.setValue(settingsData.value?.copy(contentReady = false))
        (episodeData.value?.prevEpisode?.id ?: 0L).let {
            cache[it]?.let { item ->
                episodeData.setValue(item.episode)
                contentData.setValue(item)
                settingsData.setValue(settingsData.value?.copy(contentReady = true))
                screenState.setValue(StatusInfo.SUCCESS)
            }
        }
    }

    override fun onSettingsChanged(settings: NovelSettings) {
        settingsData.setValue(settingsData.value?.copy(novelSettings = settings))
    }

    /**
     * Toggles the novel settings panel. It does nothing until settings have been initialized.
     */
    override fun openComments() {
        settingsData.value?.run {
            settingsData.setValue(copy(showNovelSettings = !showNovelSettings))
        }
    }

    override fun onCommentClicked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onCommentLiked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun openSeries(series: Series, index: Int) {
        throw UnsupportedOperationException()
    }

    override fun openUserProfile(user: User) {
        throw UnsupportedOperationException()
    }

    override fun onCustomAdClicked(ad: CustomAd) {
        throw UnsupportedOperationException()
    }

    override fun openCollection(collection: Collection) {
        throw UnsupportedOperationException()
    }

    override fun onSubscribeClicked() {
        throw UnsupportedOperationException()
    }

    override fun onShareClicked() {
        throw UnsupportedOperationException()
    }

    override fun onFollowClicked() {
        throw UnsupportedOperationException()
    }

    override fun onTipClicked() {
        throw UnsupportedOperationException()
    }

    override fun onReportClicked() {
        throw UnsupportedOperationException()
    }

    override fun onDownloadClicked() {
        throw UnsupportedOperationException()
    }

    override fun onRetry() {
        throw UnsupportedOperationException()
    }

    override fun onUnlockClicked() {
        throw UnsupportedOperationException()
    }

    override fun onReadNextClicked() {
        throw UnsupportedOperationException()
    }

    override fun onBookmarkClicked() {
        throw UnsupportedOperationException()
    }

    override fun onCommentReplyClicked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onCommentsClicked() {
        throw UnsupportedOperationException()
    }

    override fun onRewardClicked() {
        throw UnsupportedOperationException()
    }
}
