/*
 * Drives the offline episode reader. getEpisodeData loads a downloaded episode's stored content
 * and fills the inherited seriesData, episodeData and contentData, while screenState goes from
 * LOADING to NONE, or to EMPTY on failure. Two mediator sources set up in init react to new
 * values: a new series updates settingsData's completion and creators, and a new episode resets
 * settingsChannel's navigation value, which onScrollChanged then keeps up to date. Next and
 * previous moves take episodes from the inherited cache by id instead of loading them. Several
 * listener overrides just reroute to other actions of this class.
 */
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
import com.lantania.model.series.Episode
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.user.User
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import com.lantania.model.download.DownloadedEpisode
import com.lantania.model.series.EpisodeContent
import com.lantania.model.series.SeriesType
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import download.DeleteDownloadUseCase

class EpisodeViewModel(
    val episodeRepository: UserDataViewModel,
    val seriesRepository: DeleteDownloadUseCase,
    val userRepository: DeleteDownloadUseCase,
    eventChannel: EventChannel
) : BaseEpisodeViewModel(eventChannel, ScreenNames(0)) {
    init {
        // Each new seriesData value runs onSeriesLoaded and each new episodeData value runs
        // onEpisodeLoaded; as mediator sources they only fire while the mediator has an active
        // observer.
        settingsData.addSource(seriesData, ::onSeriesLoaded)
        settingsChannel.addSource(episodeData, ::onEpisodeLoaded)
        // The initial state is set after the sources are attached, and onSeriesLoaded still copes
        // with a null state by starting from a fresh EpisodeViewState.
        settingsData.setValue(EpisodeViewState())
    }

    override fun openSupport() {}
    /**
     * Navigates to the profile of the series' first creator, and does nothing when no series is
     * loaded or it lists no creators.
     */
    override fun openGenres() {
        seriesData.value?.creators?.firstOrNull()?.let {
            navigationEvent.setValue(
                Event(ActionToProfileDirections(it.id))
            )
        }
    }

    override fun openEpisodeList() {
        throw UnsupportedOperationException()
    }

    override fun showSubscribe() {
        throw UnsupportedOperationException()
    }

    /**
     * Opens the episode menu through a one-shot navigation event; showMoreMenu reuses this.
     */
    override fun toggleLike() {
        navigationEvent.setValue(
            Event(ActionOnlyNavDirections(R.id.open_episode_menu))
        )
    }

    override fun onScrollChanged(progress: Float, isLastScrollBounds: Boolean) {
        settingsChannel.value?.run {
            // Only a changed progress is written, so repeated equal scroll values emit nothing.
            // onEpisodeLoaded replaces the whole value, so a stored progress lasts only until
            // another episode is shown.
            if (lastReadEpisodePoint != progress) {
                settingsChannel.setValue(copy(lastReadEpisodePoint = progress))
            }
        }
    }

    override fun onSkip() {
        screenState.setValue(StatusInfo.LOADING)
        // Moves to the next episode from the in-memory cache. The state first goes to loading with
        // content not ready, and the key is the next episode's id, or 0 when there is none.
        settingsData.setValue(settingsData.value?.copy(contentReady = false))
        (episodeData.value?.nextEpisode?.id ?: 0L).let {
            // Only a cache hit swaps in the episode and content and restores contentReady and
            // NONE. Setting episodeData also runs onEpisodeLoaded through the mediator.
            cache[it]?.let { item ->
                episodeData.setValue(item.episode)
                contentData.setValue(item)
                settingsData.setValue(settingsData.value?.copy(contentReady = true))
                screenState.setValue(StatusInfo.NONE)
            }
        }
    }

    /**
     * Same steps as onSkip, but keyed by the previous episode's id.
     */
    override fun onDismiss() {
        screenState.setValue(StatusInfo.LOADING)
        settingsData.setValue(settingsData.value?.copy(contentReady = false))
        (episodeData.value?.prevEpisode?.id ?: 0L).let {
            cache[it]?.let { item ->
                episodeData.setValue(item.episode)
                contentData.setValue(item)
                settingsData.setValue(settingsData.value?.copy(contentReady = true))
                screenState.setValue(StatusInfo.NONE)
            }
        }
    }

    /**
     * Replaces only novelSettings; when settingsData holds null, the copy is skipped and null is
     * written.
     */
    override fun onSettingsChanged(settings: NovelSettings) {
        settingsData.setValue(settingsData.value?.copy(novelSettings = settings))
    }

    /**
     * Opening novel settings and opening comments both toggle showNovelSettings in the view state.
     */
    override fun openNovelSettings() = openComments()

    override fun showMoreMenu() = toggleLike()

    /**
     * Flips showNovelSettings, so two calls restore the earlier value; nothing happens while
     * settingsData is null.
     */
    override fun openComments() {
        settingsData.value?.run {
            settingsData.setValue(copy(showNovelSettings = !showNovelSettings))
        }
    }

    fun onCommentClicked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    fun onCommentLiked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    fun openSeries(series: Series, index: Int) {
        throw UnsupportedOperationException()
    }

    fun openUserProfile(user: User) {
        throw UnsupportedOperationException()
    }

    fun onCustomAdClicked(ad: CustomAd) {
        throw UnsupportedOperationException()
    }

    fun openCollection(collection: Collection) {
        throw UnsupportedOperationException()
    }

    fun onSubscribeClicked() {
        throw UnsupportedOperationException()
    }

    fun onShareClicked() {
        throw UnsupportedOperationException()
    }

    fun onFollowClicked() {
        throw UnsupportedOperationException()
    }

    fun onTipClicked() {
        throw UnsupportedOperationException()
    }

    fun onReportClicked() {
        throw UnsupportedOperationException()
    }

    fun onDownloadClicked() {
        throw UnsupportedOperationException()
    }

    fun onRetry() {
        throw UnsupportedOperationException()
    }

    fun onUnlockClicked() {
        throw UnsupportedOperationException()
    }

    fun onReadNextClicked() {
        throw UnsupportedOperationException()
    }

    fun onBookmarkClicked() {
        throw UnsupportedOperationException()
    }

    fun onCommentReplyClicked(comment: Comment) {
        throw UnsupportedOperationException()
    }

    fun onCommentsClicked() {
        throw UnsupportedOperationException()
    }

    fun onRewardClicked() {
        throw UnsupportedOperationException()
    }

    /**
     * The listener methods of the base's interfaces: the typed ones go to the matching actions
     * above, the others are not offered offline either.
     */
    override fun onSeriesSelected(selectedSeries: Series, position: Int) = openSeries(selectedSeries, position)

    override fun onUserClick(user: User) = openUserProfile(user)

    override fun onAdSelected(customAd: CustomAd) = onCustomAdClicked(customAd)

    override fun onCollectionSelected(collection: Collection) = openCollection(collection)

    override fun refresh() = onRetry()

    override fun onCommentDelete(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onCommentEdit(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onCommentReport(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun loadSeries() {
        throw UnsupportedOperationException()
    }

    override fun loadEpisodes() {
        throw UnsupportedOperationException()
    }

    override fun refreshContent() {
        throw UnsupportedOperationException()
    }

    override fun openReport() {
        throw UnsupportedOperationException()
    }

    override fun openSeriesDetail() {
        throw UnsupportedOperationException()
    }

    override fun dismissDialog() {
        throw UnsupportedOperationException()
    }

    /** The bottom bar's next button (EpisodeBarClickListener's last kind): the next downloaded episode. */
    override fun onBack() = onSkip()

    override fun onPrimary() {
        throw UnsupportedOperationException()
    }

    override fun onSecondary() {
        throw UnsupportedOperationException()
    }

    override fun onNegative() {
        throw UnsupportedOperationException()
    }

    /** The downloaded episode last asked for; retry loads it again. */
    private var downloadedEpisode: DownloadedEpisode? = null

    /**
     * Shows a downloaded episode from the download storage: its comic images or novel text. The
     * download keeps only the series id, so the series' type follows the stored content. Nothing
     * is loaded while a series and an episode are already shown.
     */
    fun getEpisodeData(episode: DownloadedEpisode) {
        // Stored before the early return, so retry can reload this episode even when the check
        // below skipped it.
        downloadedEpisode = episode
        // A repeated call while both values are present keeps what is shown; retry clears
        // episodeData to get past this check.
        if (seriesData.value != null && episodeData.value != null) return
        screenState.value = StatusInfo.LOADING
        // The load runs in viewModelScope on the main thread, so it is cancelled when the view
        // model is cleared and the LiveData values below are set directly.
        viewModelScope.launch {
            // loadContent returns a Result: success fills every LiveData, while failure only sets
            // EMPTY and leaves earlier data in place.
            seriesRepository.loadContent(episode.id)
                .onSuccess { content ->
                    val shown = Episode(
                        episode.id, episode.title, episode.scene, false, episode.thumb, unlocked = true,
                        contents = content.imageContents, text = content.textContent
                    ).apply { seriesId = episode.seriesId }
                    // Example: content with a non-null textContent gives NOVEL, and content with
                    // only imageContents and a null text gives COMIC.
                    val type = if (content.textContent != null) SeriesType.NOVEL else SeriesType.COMIC
                    // The series is built from the download alone, taking the episode title as its
                    // title. Setting it before episodeData means onEpisodeLoaded, triggered on the
                    // next line, finds this series' id.
                    seriesData.value = Series(episode.seriesId, episode.title, null, type, thumb = episode.thumb)
                    episodeData.value = shown
                    contentData.value = EpisodeContent(shown)
                    // contentReady and offline are set together only once series, episode and
                    // content are all in place.
                    settingsData.value = settingsData.value?.copy(contentReady = true, offline = true)
                    screenState.value = StatusInfo.NONE
                }
                .onFailure { screenState.value = StatusInfo.EMPTY }
        }
    }

    /** Loads the downloaded episode again after a failure. */
    fun retry() {
        // Without an earlier getEpisodeData call there is nothing to reload, so retry returns.
        val episode = downloadedEpisode ?: return
        // Clearing one of the two values is enough to fail the guard in getEpisodeData.
        episodeData.value = null
        getEpisodeData(episode)
    }

    /** The series' completion and creators go into the view state. */
    private fun onSeriesLoaded(series: Series) {
        // All other fields of the view state are kept; only completed and creators follow the
        // series.
        settingsData.value = (settingsData.value ?: EpisodeViewState()).copy(
            completed = series.completed,
            creators = series.creators
        )
    }

    /** The episode shown becomes the series' reading position, its point starting at 0. */
    private fun onEpisodeLoaded(episode: Episode) {
        // Example: a download with seriesId 42, loaded by getEpisodeData, gives
        // SeriesNavigation(42, episode). 0 is used only when neither the series nor the episode
        // has an id.
        settingsChannel.value = SeriesNavigation(seriesData.value?.id ?: episode.seriesId ?: 0L, episode)
    }
}
