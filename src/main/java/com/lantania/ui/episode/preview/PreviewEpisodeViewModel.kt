/*
 * Loads and holds the state for an episode preview: info panel visibility, the list of items and a
 * ScreenState in uiState. The fragment calls loadEpisodeData, which stores the IDs and calls
 * loadData. loadData shows the info panel and, once per instance, launches loadPreviewData. That
 * step prefetches episode info under a random UUID, fetches the public viewable episode pair,
 * posts its items and records a missing or deleted episode in uiState. Every panel callback except
 * onOffsetChanged throws UnsupportedOperationException, and onOffsetChanged does nothing.
 */
package com.lantania.ui.episode.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsHelper as AnalyticsTracker
import com.lantania.data.repository.user.UserRepository
import com.lantania.model.EventPair
import com.lantania.model.collection.Collection
import com.lantania.model.series.Comment
import com.lantania.model.series.CustomAd
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.user.User
import item.ItemModel
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.EpisodeRepository
import repository.SeriesRepository
import viewer.BaseViewModel
import viewer.InfoVisibility
import viewer.ScreenState
import viewer.ViewModelSupport

/**
 * View model for the episode preview screen; the other panel actions are not supported here.
 */
class PreviewEpisodeViewModel(
    private val episodeRepository: EpisodeRepository,
    private val seriesRepository: SeriesRepository,
    private val userRepository: UserRepository,
    analyticsTracker: AnalyticsTracker
) : BaseViewModel(analyticsTracker, ViewModelSupport()) {

    /**
     * Written with postValue from the loading coroutine, which LiveData accepts from any thread.
     * Observers only get the read-only items view.
     */
    private val mutableItems = MutableLiveData<List<ItemModel>>()
    val items: LiveData<List<ItemModel>> get() = mutableItems

    /**
     * Assigned only in loadEpisodeData. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventPairs: Array<EventPair>
    private var hasLoaded = false
    /**
     * Starts as SHOW, so the first showInfoPanel calls change nothing. The fragment also writes
     * this field directly when hiding the panel.
     */
    var infoVisibility = InfoVisibility.SHOW

    init {
        // Starts from a default ScreenState. Every later change goes through update with copy, so
        // each change keeps the other fields.
        uiState.value = ScreenState()
    }

    fun showInfoPanel() {
        // takeUnless on this yields null while already SHOW. Only a HIDE-to-SHOW change updates
        // the field and calls setInfoVisibility, so repeated calls are no-ops.
        takeUnless { infoVisibility == InfoVisibility.SHOW }?.apply {
            infoVisibility = InfoVisibility.SHOW
            setInfoVisibility(infoVisibility)
        }
    }

    fun loadEpisodeData(eventPairs: Array<EventPair>, seriesId: Long, episodeId: Long) {
        // The IDs are stored before loadData so that loadPreviewData reads the values for this
        // request.
        this.eventPairs = eventPairs
        this.seriesId = seriesId
        this.episodeId = episodeId
        loadData()
    }

    private suspend fun loadPreviewData() {
        uiState.update { it.copy(isLoading = true) }
        // A new ID is generated for each load and used only for the prefetch call.
        val instanceId = UUID.randomUUID().toString()
        seriesRepository.prefetchEpisodeInfoByUUID(uuid = instanceId, seriesId = seriesId, episodeIds = listOf(episodeId))
        // A null result sets errorCode to EPISODE_NOT_FOUND and posts no items. A non-null result
        // always posts a new list copied from the items.
        episodeRepository.getPublicViewableEpisodePair(listOf(episodeId), seriesId)?.apply {
            items.let { cItems ->
                mutableItems.postValue(cItems.toMutableList())
            }

            // A deleted episode still has its items posted; only uiState.error is set to
            // EpisodeError.
            if (episode.isDeleted)
                uiState.update { it.copy(error = ScreenState.Error.EpisodeError) }
        } ?: uiState.update {
            it.copy(errorCode = ScreenState.ErrorCode.EPISODE_NOT_FOUND)
        }

        // Clears isLoading on both the found and the not-found paths. If an exception is thrown
        // earlier, this step is skipped and loadData's catch clears the flag instead.
        uiState.update {
            hasLoaded = true
            it.copy(isLoading = false)
        }
    }

    override fun onCloseClick() {
        // This screen handles none of the panel actions. Each override that throws
        // UnsupportedOperationException must not be reached from the preview UI.
        throw UnsupportedOperationException()
    }

    override fun onSeriesSelected(series: Series, position: Int) {
        throw UnsupportedOperationException()
    }

    override fun onUserClick(user: User) {
        throw UnsupportedOperationException()
    }

    override fun onAdClick(ad: CustomAd) {
        throw UnsupportedOperationException()
    }

    override fun onCoverClick() {
        throw UnsupportedOperationException()
    }

    override fun onTitleClick() {
        throw UnsupportedOperationException()
    }

    override fun onCollectionClick(collection: Collection) {
        throw UnsupportedOperationException()
    }

    override fun onRateClick() {
        throw UnsupportedOperationException()
    }

    override fun onShareClick() {
        throw UnsupportedOperationException()
    }

    override fun onReportClick() {
        throw UnsupportedOperationException()
    }

    override fun onSubscribeClick() {
        throw UnsupportedOperationException()
    }

    override fun onFollowClick() {
        throw UnsupportedOperationException()
    }

    override fun onDonateClick() {
        throw UnsupportedOperationException()
    }

    override fun onEpisodeClick() {
        throw UnsupportedOperationException()
    }

    override fun onCommentsClick() {
        throw UnsupportedOperationException()
    }

    override fun onLikeClick() {
        throw UnsupportedOperationException()
    }

    override fun onMoreClick() {
        throw UnsupportedOperationException()
    }

    override fun onBookmarkClick() {
        throw UnsupportedOperationException()
    }

    override fun onUnlockClick() {
        throw UnsupportedOperationException()
    }

    override fun onCommentLike(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onCommentReply(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onCommentDelete(comment: Comment) {
        throw UnsupportedOperationException()
    }

    override fun onPreviousClick() {
        throw UnsupportedOperationException()
    }

    override fun onNextClick() {
        throw UnsupportedOperationException()
    }

    override fun onRetry() {
        throw UnsupportedOperationException()
    }

    /**
     * Scroll offset changes are accepted silently, unlike the other callbacks.
     */
    override fun onOffsetChanged(offset: Float, showTitleRateNovel: Boolean) {
    }

    override fun onBackClick() {
        throw UnsupportedOperationException()
    }

    override fun onHideClick() {
        throw UnsupportedOperationException()
    }

    override fun onSettingsChanged(settings: NovelSettings) {
        throw UnsupportedOperationException()
    }

    /**
     * Shows the info panel and starts loading the preview only once.
     */
    override fun loadData() {
        // Runs on every call, even when the load itself is skipped.
        showInfoPanel()
        if (!hasLoaded) {
            // The flag is set before the launch, so a second call made while the first load is
            // still running does not start a duplicate.
            hasLoaded = true
            // The load is tied to the view model's lifetime and is cancelled when it is cleared.
            viewModelScope.launch {
                try {
                    loadPreviewData()
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation finishes normally instead of being caught by
                    // the generic handler below.
                    throw e
                } catch (e: Exception) {
                    // Other failures only clear isLoading and set no error. hasLoaded stays true,
                    // so a later loadData call does not retry.
                    uiState.update { it.copy(isLoading = false) }
                }
            }
        }
    }
}
