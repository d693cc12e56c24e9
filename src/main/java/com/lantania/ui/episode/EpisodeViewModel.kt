/*
 * Drives an episode reader screen. It reads its navigation arguments from the SavedStateHandle,
 * then loads a series and episode through task objects launched in viewModelScope. The results are
 * published through LiveData inherited from BaseEpisodeViewModel: series, episode, episodeContent,
 * navigation and uiState. Every shown episode's content is kept in contentCache keyed by episode
 * id. Optimistic edits such as likes and comment votes update episode, episodeContent and the
 * cache together, so an episode reopened from the cache shows them. User actions become navigation
 * events, toasts, analytics events or background requests. The three init blocks and the property
 * initializers between them run in textual order, so args exists before the last block calls
 * load().
 */
package com.lantania.ui.episode

import analytics.AnalyticsHelper
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import base.StateFactory
import base.ToastMessage
import behavior.EventTracker
import behavior.SettingsRepository
import bgm.BgmState
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.auth.userId
import com.lantania.exception.ApiException
import com.lantania.model.EventPair
import com.lantania.model.EventParams
import com.lantania.model.app.Report
import com.lantania.model.collection.Collection
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.InkBalance
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.Comment
import com.lantania.model.series.CustomAd
import com.lantania.model.series.Episode
import com.lantania.model.series.EpisodeContent
import com.lantania.model.series.NextEpisode
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesKey
import com.lantania.model.series.SeriesNavigation
import com.lantania.model.series.SeriesType
import com.lantania.model.series.toEpisode
import com.lantania.model.toEventPairs
import com.lantania.model.toEventParams
import com.lantania.model.tutorial.EpisodeTutorialType
import com.lantania.model.user.User
import com.lantania.ui.widget.LoadingStatus
import com.lantania.util.Event
import common.actionToComment
import common.handleApiException
import engagement.CommentVoteRequest
import engagement.UnlockSeriesUseCase
import engagement.VoteType
import history.UpdateEpisodeProgressUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import listener.EpisodeEventActions
import preference.PreferenceHelper
import provider.InkBalanceProvider
import provider.SessionStateProvider
import reader.ActionToCollection
import reader.ActionToInkShop
import reader.ActionToKeyPurchase
import reader.ActionToProfile
import reader.ActionToSeries
import reader.ActionToSupport
import reader.ActionToUnlock
import reader.BannerVisibility
import reader.BaseEpisodeViewModel
import reader.BgmEventTask
import reader.EpisodeActionTask
import reader.EpisodeArgs
import reader.LoadEpisodeByIdTask
import reader.LoadEpisodeTask
import reader.LoadSeriesTask
import reader.ObserveInkBalanceTask
import reader.ObserveSessionTask
import reader.R
import reader.RefreshSeriesKeyTask
import reader.RefreshSeriesTask
import reader.RefreshTask
import reader.ReportTask
import reader.SaveNovelSettingsTask
import reader.SendEpisodeReadTask
import reader.SendReadEventTask
import reader.SessionStateCallback
import reader.UiStateSource
import reader.UnlockEpisodeTask
import reader.UpdateCommentVoteTask
import reader.UpdateLikeTask
import reader.UpdatePrivateReadingTask
import reader.UpdateSubscriptionTask
import tiara.TiaraClickContent
import tiara.TiaraClickEvent
import tiara.TiaraClickInfo
import tiara.TiaraPageMeta
import tiara.TiaraPageViewEvent
import tutorial.ActionToTutorial
import tutorial.R as TutorialR
import usecase.BehaviorEventTracker
import usecase.CheckStatusUseCase
import usecase.GetContentUseCase
import usecase.GetEpisodeCommentListUseCase
import usecase.GetEpisodeUnlockDetailUseCase
import usecase.GetLocalBehaviorEventDefinitionUseCase
import usecase.GetMyInkBalanceUseCase
import usecase.GetUnlockByTimerCountUseCase
import usecase.LikeAction
import usecase.LikeRequest
import usecase.RequestReportUseCase
import usecase.SeriesAction
import usecase.SeriesActionRequest
import usecase.UpdateEpisodeLikeUseCase
import usecase.UpdateRequestUseCase
import usecase.UpdateSeriesSubscribeUseCase

/**
 * Each listed use case and tracker is exposed as a public property so the launched task objects,
 * which receive this instance, can call them; the providers and analytics helper are only used
 * during construction.
 */
class EpisodeViewModel(
    savedStateHandle: SavedStateHandle,
    val reviewEventTracker: EventTracker,
    val settingsRepository: SettingsRepository,
    val getSeries: GetContentUseCase,
    val checkPromotionEvent: CheckStatusUseCase,
    val updateSeriesSubscribe: UpdateSeriesSubscribeUseCase,
    val requestReport: RequestReportUseCase,
    val getEpisode: GetContentUseCase,
    val updateEpisodeLike: UpdateEpisodeLikeUseCase,
    val updatePrivateReading: UpdateRequestUseCase,
    val getMyInkBalance: GetMyInkBalanceUseCase,
    val getEpisodeCommentList: GetEpisodeCommentListUseCase,
    val checkSubscribe: CheckStatusUseCase,
    val unlockSeries: UnlockSeriesUseCase,
    val getUnlockByTimerCount: GetUnlockByTimerCountUseCase,
    val getEpisodeUnlockDetail: GetEpisodeUnlockDetailUseCase,
    val updateCommentVote: UpdateRequestUseCase,
    val updateEpisodeProgress: UpdateEpisodeProgressUseCase,
    val preferenceHelper: PreferenceHelper,
    val getLocalBehaviorEventDefinition: GetLocalBehaviorEventDefinitionUseCase,
    val updateLocalBehaviorEvent: EventTracker,
    val behaviorEventTracker: BehaviorEventTracker,
    sessionStateProvider: SessionStateProvider,
    inkBalanceProvider: InkBalanceProvider,
    analyticsHelper: AnalyticsHelper
) : BaseEpisodeViewModel(analyticsHelper, StateFactory(23)), EpisodeEventActions {

    /**
     * Not read or written anywhere in this class; any update comes from outside it.
     */
    var lastScrollY: Int = 0
    /**
     * Set by showUnlockTutorial to the episode whose unlock was interrupted by the tutorial;
     * nothing here clears it.
     */
    var pendingUnlockEpisode: Episode? = null
    /**
     * Id of the most recent successful unlock, or 0L after a failed one; openEpisode skips the
     * unlock flow for this id even if the episode still reports locked.
     */
    var unlockedEpisodeId: Long = 0L
    var lastEpisodeId: Long? = null
    /**
     * Records the fromSeries flag passed to the last loadSeries call that actually launched a
     * load.
     */
    var isFromSeries: Boolean = false
    var loadRetryCount: Int = 0
    /**
     * Handle of the running like request; toggleLike ignores taps until it completes.
     */
    var likeJob: Job? = null
    /**
     * Set by openEpisode and load paths, consumed by showContent, which tracks a page view and
     * clears it through trackPageView.
     */
    var shouldTrackPageView: Boolean = false
    /**
     * Last page metadata sent by trackPageView; load and loadSeries use its null-ness to decide
     * whether a page view still needs to be tracked.
     */
    var pageMeta: TiaraPageMeta? = null

    val sessionState: StateFlow<SessionState>
    val inkBalance: StateFlow<InkBalance>

    /**
     * Eager sharing keeps both flows collected for the ViewModel's whole lifetime, so .value is
     * current even with no UI collector; the auth checks in this class read sessionState.value
     * synchronously and treat the initial Unauthorized as logged out until the provider emits.
     */
    init {
        val started = SharingStarted.Eagerly
        // SessionStateCallback runs for every session emission before it reaches the StateFlow.
        sessionState = sessionStateProvider.sessionState
            .onEach(SessionStateCallback(this))
            .stateIn(viewModelScope, started, SessionState.Unauthorized)
        inkBalance = inkBalanceProvider.inkBalance.stateIn(viewModelScope, started, InkBalance())
    }

    val actionEvent = MutableLiveData<Any?>()
    val dialogEvent = MutableLiveData<Any?>()
    val readEpisodeIds = ArrayList<Long>()
    val args: EpisodeArgs
    val eventParams: EventParams

    /**
     * Parses navigation arguments the way generated navigation args do: seriesId and fromSeries
     * are optional with defaults 0L and false, xref is optional and nullable, while episodeId and
     * eventPairs are required and non-null. A missing required key or a null in a non-null
     * argument throws IllegalArgumentException, failing ViewModel creation.
     */
    init {
        val seriesId: Long = if (savedStateHandle.contains("seriesId")) {
            savedStateHandle.get<Long>("seriesId")
                ?: throw IllegalArgumentException("Argument \"seriesId\" of type long does not support null values")
        } else {
            // 0L marks "no series given"; load() uses it to fetch the episode by id alone.
            0L
        }
        if (!savedStateHandle.contains("episodeId")) {
            throw IllegalArgumentException("Required argument \"episodeId\" is missing and does not have an android:defaultValue")
        }
        val episodeId: Long = savedStateHandle.get<Long>("episodeId")
            ?: throw IllegalArgumentException("Argument \"episodeId\" of type long does not support null values")
        val xref: String? = if (savedStateHandle.contains("xref")) savedStateHandle.get<String>("xref") else null
        val fromSeries: Boolean = if (savedStateHandle.contains("fromSeries")) {
            savedStateHandle.get<Boolean>("fromSeries")
                ?: throw IllegalArgumentException("Argument \"fromSeries\" of type boolean does not support null values")
        } else {
            false
        }
        if (!savedStateHandle.contains("eventPairs")) {
            throw IllegalArgumentException("Required argument \"eventPairs\" is missing and does not have an android:defaultValue")
        }
        // The stored array is typed as Parcelable, so each element is cast to EventPair; an
        // element of any other type throws ClassCastException here.
        val parcelables = savedStateHandle.get<Array<Parcelable>>("eventPairs")
        val pairs: Array<EventPair>? = parcelables?.map { it as EventPair }?.toTypedArray()
        if (pairs == null) {
            throw IllegalArgumentException("Argument \"eventPairs\" is marked as non-null but was passed a null value")
        }
        args = EpisodeArgs(episodeId, pairs, seriesId, xref, fromSeries)
        // Derived once from the arguments; the analytics and navigation helpers below copy entries
        // such as xref, entry_path and the collection fields from it.
        eventParams = pairs.toEventParams()
    }

    /**
     * Both properties point to the same MutableLiveData object, so writes through either are seen
     * by observers of both.
     */
    val _bgmState = MutableLiveData<BgmState>()
    val bgmState: MutableLiveData<BgmState> = _bgmState
    /**
     * Computed from whatever series holds when this initializer runs; later series loads do not
     * update it.
     */
    var initialNavigation: SeriesNavigation = SeriesNavigation(series.value?.id ?: 0L)
    var isFirstLoad: Boolean = true

    init {
        // Asks both providers to refresh immediately; tryEmit does not suspend, so the request is
        // dropped rather than waited on if the trigger flow cannot accept it.
        sessionStateProvider.refreshTrigger.tryEmit(Unit)
        inkBalanceProvider.refreshTrigger.tryEmit(Unit)
        // Rebuild the UI state whenever the series, the user settings or the episode change
        val uiState = uiState
        // uiState is a mediator fed by series, userSettings and episode, each through its own
        // UiStateSource that receives this ViewModel and a distinct index.
        val seriesSource = UiStateSource(uiState, this, 0)
        uiState.addSource(series) { seriesSource(it) }
        val settingsSource = UiStateSource(uiState, this, 1)
        uiState.addSource(userSettings) { settingsSource(it) }
        val episodeSource = UiStateSource(uiState, this, 2)
        uiState.addSource(episode) { episodeSource(it) }
        viewModelScope.launch(block = ObserveSessionTask(this))
        viewModelScope.launch(block = ObserveInkBalanceTask(this))
        // Called last so that args, eventParams and the uiState sources are all in place before
        // loading starts.
        load()
    }

    /**
     * Returns true when no episode is loaded, or when it has neither content items nor text, since
     * && binds tighter than ||. Example: contents empty and text "abc" gives false; contents empty
     * and text null gives true.
     */
    fun isContentEmpty(): Boolean {
        val episode = this.episode.value
        return episode == null || episode.contents.isEmpty() && episode.text == null
    }

    fun refresh() {
        viewModelScope.launch(block = RefreshTask(this))
    }

    /**
     * Navigation to the clicked series always happens; the analytics click and the recommendation
     * tracking are sent only when the series has an itemType and appears in the current
     * recommendation list, where index is -1 if uiState or recommendations is null.
     */
    override fun onSeriesClicked(series: Series, position: Int) {
        val currentSeries = this.series.value
        val index = uiState.value?.recommendations?.series?.indexOf(series) ?: -1
        if (series.itemType != null && index != -1) {
            val page = tiaraContext
            val section = page.section()
            val pageName = page.pageName()
            // Page metadata describes the series being read, not the clicked one, and is null when
            // no series is loaded.
            val pageMeta = if (currentSeries != null) {
                TiaraPageMeta(currentSeries.id.toString(), "series_id")
            } else {
                null
            }
            val content = TiaraClickContent(
                series.id.toString(),
                "series_id",
                name = series.title,
                seriesId = series.id.toString()
            )
            val click = TiaraClickInfo("recommendation")
            val customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            sendTiaraClick(TiaraClickEvent(section, pageName, "content_click", pageMeta, content, click, customProps))
            recommendationTracker.trackRecommendationClick(
                index,
                Screen.EPISODE.screenName!!,
                series.itemType!!,
                series.id,
                series.title
            )
        }
        val id = series.id
        val eventParams = eventParams
        // The xref from the screen's own arguments wins; the clicked series' refId is only a
        // fallback. Example: arguments with xref "home" give "home" even if refId differs.
        val xref = eventParams.getValue("xref")?.toString() ?: series.refId
        val pairs = eventPairsOf(
            "entry_path" to Screen.EPISODE.screenName,
            "xref" to (eventParams.getValue("xref") ?: series.refId)
        )
        navigateToDirection.value = Event(ActionToSeries(xref, pairs, id, false))
    }

    /**
     * Does nothing while series or episode is still unloaded; the comment screen receives the
     * current top comment ids and the collection-aware event pairs.
     */
    fun navigateToComment(comment: Comment) {
        val series = series.value ?: return
        val episode = episode.value ?: return
        navigateToDirection.value = Event(
            actionToComment(
                seriesId = series.id,
                episodeId = episode.id,
                eventPairs = commentEventPairs(),
                commentId = comment.id,
                displayAd = series.displayAd,
                topCommentIds = topCommentIds(),
                seriesTitle = series.title,
                seriesType = series.type.raw,
                genreName = series.genre?.name
            )
        )
    }

    /**
     * Both ids must be loaded to launch the report; otherwise only a generic error toast is shown.
     */
    fun report(report: Report, blockContent: Boolean) {
        val seriesId = series.value?.id
        val episodeId = episode.value?.id
        if (seriesId != null && episodeId != null) {
            viewModelScope.launch(block = ReportTask(blockContent, this, report, seriesId, episodeId))
            return
        }
        toastMessage.value = Event(ToastMessage(R.string.error_general))
    }

    override fun showUnlockTutorial(episode: Episode) {
        pendingUnlockEpisode = episode
        navigateToDirection.value = Event(ActionOnlyNavDirections(TutorialR.id.action_to_unlock_tutorial))
    }

    /**
     * Handles an unlock result in three ways. A null result resets unlockedEpisodeId to 0 and
     * shows an error. With no episode on screen, the unlocked one is loaded directly, or nothing
     * happens if no series is loaded. Otherwise the result must match the current episode's
     * previous or next neighbour.
     */
    fun onEpisodeUnlocked(episode: Episode?) {
        unlockedEpisodeId = episode?.id ?: 0L
        val episodeLiveData = this.episode
        val current = episodeLiveData.value
        val toast = toastMessage
        if (episode == null) {
            toast.value = Event(ToastMessage(R.string.error_general))
        } else if (current == null) {
            val series = series.value ?: return
            loadEpisode(series.id, episode.id, series.type, false)
        } else {
            // The matching neighbour is marked unlocked both in the episode LiveData and inside
            // the cached content of the current episode, so coming back to it later shows the
            // neighbour as unlocked. Example: current 10, next 11 unlocked gives
            // nextEpisode.unlocked = true, then loadNextEpisode opens 11.
            val prevEpisode = current.prevEpisode
            val contentLiveData = episodeContent
            val cache = contentCache
            var unlocked: NextEpisode? = null
            if (prevEpisode != null && prevEpisode.id == episode.id) {
                val previous = current.prevEpisode
                if (previous != null) {
                    unlocked = previous.copy(unlocked = true)
                }
                episodeLiveData.value = current.copy(prevEpisode = unlocked)
                val content = cache[current.id]
                if (content != null) {
                    val updated = content.copy(episode = content.episode.copy(prevEpisode = unlocked))
                    contentLiveData.value = updated
                    cache[current.id] = updated
                }
                // openEpisode will not start another unlock here because unlockedEpisodeId was set
                // to this episode's id above.
                loadPreviousEpisode()
            } else {
                val nextEpisode = current.nextEpisode
                if (nextEpisode != null && nextEpisode.id == episode.id) {
                    val next = current.nextEpisode
                    if (next != null) {
                        unlocked = next.copy(unlocked = true)
                    }
                    episodeLiveData.value = current.copy(nextEpisode = unlocked)
                    val content = cache[current.id]
                    if (content != null) {
                        val updated = content.copy(episode = content.episode.copy(nextEpisode = unlocked))
                        contentLiveData.value = updated
                        cache[current.id] = updated
                    }
                    loadNextEpisode()
                } else {
                    // The unlocked episode is neither neighbour of the one on screen, so it is not
                    // opened.
                    toast.value = Event(ToastMessage(R.string.error_general))
                }
            }
        }
    }

    override fun navigateToAuth() {
        navigateToDirection.value = Event(ActionOnlyNavDirections(TutorialR.id.action_to_auth))
    }

    /**
     * Before switching, the content on screen is written back to the cache with the current
     * navigation, so reading progress survives a return to that episode. A null episode, meaning
     * no neighbour, resets the loading status to IDLE.
     */
    fun openEpisode(episode: Episode?) {
        val status = loadingStatus
        status.value = LoadingStatus.LOADING
        val content = episodeContent.value
        val cache = contentCache
        if (content != null) {
            cache[content.episode.id] = content.copy(navigation = navigation.value)
        }
        if (episode == null) {
            status.value = LoadingStatus.IDLE
            return
        }
        // Each opened episode gets its own page view, sent when showContent runs.
        shouldTrackPageView = true
        val cached = cache[episode.id]
        if (cached == null) {
            val seriesLiveData = series
            val series = seriesLiveData.value
            var key = seriesKey.value
            if (key == null) {
                key = SeriesKey(seriesLiveData.value?.id ?: 0L)
            }
            if (series != null) {
                // A locked episode goes through unlockEpisode with autoUnlock set, unless it is
                // the one just unlocked; an unlocked one is shown with contentLoaded cleared while
                // LoadEpisodeTask fetches it as a navigated load.
                if (episode.locked && episode.id != unlockedEpisodeId) {
                    key.timerDone
                    unlockEpisode(episode, true)
                } else {
                    this.episode.value = episode
                    val uiState = uiState
                    uiState.value = uiState.value?.copy(contentLoaded = false)
                    loadEpisode(series.id, episode.id, series.type, true)
                }
            }
        } else if (cached.episode.contents.isNotEmpty() || cached.episode.text != null) {
            showContent(cached)
            refresh()
        }
    }

    /**
     * Playback requires the BGM setting unless force is true, because the expression groups as
     * (settings enabled) || force. It only flips playing on an existing BgmState and does nothing
     * when none has been set.
     */
    fun playBgm(force: Boolean) {
        val settings = userSettings.value
        if (settings != null && settings.isEpisodeBgmEnabled || force) {
            val bgm = _bgmState
            val state = bgm.value
            if (state != null) {
                bgm.value = state.copy(playing = true)
            }
        }
    }

    /**
     * Launched in GlobalScope, so the event is not cancelled when the ViewModel is cleared;
     * nothing is sent if no episode is loaded.
     */
    fun trackBgmEvent(eventName: String) {
        val episode = episode.value
        if (episode != null) {
            val id = episode.id
            GlobalScope.launch(block = BgmEventTask(id, this, eventName))
        }
    }

    /**
     * Clears the pending flag first so showContent does not track the same page twice; series
     * fields in the metadata are null when no series is passed.
     */
    fun trackPageView(episodeId: Long, series: Series?) {
        shouldTrackPageView = false
        val id = episodeId.toString()
        val type = series?.type?.raw
        val genre = series?.genre?.name
        val title = series?.title
        val seriesId = series?.id?.toString()
        pageMeta = TiaraPageMeta(
            id,
            "episode_id",
            seriesType = type,
            genre = genre,
            seriesTitle = title,
            seriesId = seriesId
        )
        val tracker = tiaraTracker()
        val page = tiaraContext
        val section = page.section()
        val pageName = page.pageName()
        val pageUrl = page.pageUrl()
        tracker.trackPageView(TiaraPageViewEvent(section, pageName, pageUrl, pageMeta = pageMeta))
    }

    /**
     * Stopping rewinds the position to 0, so a later play starts from the beginning; nothing
     * changes if BGM is not playing.
     */
    fun pauseBgm() {
        val bgm = _bgmState
        if (bgm.value?.playing ?: false) {
            bgm.value = bgm.value?.copy(position = 0L, playing = false)
        }
    }

    /**
     * The key falls back to a fresh SeriesKey for the series id, or 0L with no series, when none
     * has been loaded; without a series only an error toast is shown.
     */
    fun unlockEpisode(episode: Episode, autoUnlock: Boolean = false, isRetry: Boolean = false) {
        val seriesLiveData = series
        val series = seriesLiveData.value
        var key = seriesKey.value
        if (key == null) {
            key = SeriesKey(seriesLiveData.value?.id ?: 0L)
        }
        if (series == null) {
            toastMessage.value = Event(ToastMessage(R.string.error_general))
            return
        }
        viewModelScope.launch(block = UnlockEpisodeTask(this, series, episode, autoUnlock, key, isRetry))
    }

    /**
     * Page view tracking comes first while shouldTrackPageView is still set. A new BgmState starts
     * only when the episode has a BGM url and BGM is enabled; every other case pauses any current
     * playback.
     */
    fun showContent(content: EpisodeContent) {
        val shouldTrack = shouldTrackPageView
        val seriesLiveData = series
        if (shouldTrack) {
            trackPageView(content.episode.id, seriesLiveData.value)
        }
        val bgmUrl = content.episode.bgmUrl
        val settings = userSettings.value
        val bgmEnabled = settings != null && settings.isEpisodeBgmEnabled
        if (bgmUrl != null) {
            if (bgmEnabled) {
                _bgmState.value = BgmState(bgmUrl, playing = true)
                trackBgmEvent("BGM_autoplay")
            } else {
                pauseBgm()
            }
        } else {
            pauseBgm()
        }
        // episode is set before episodeContent, so uiState rebuilds from the new episode before
        // contentLoaded is set to true.
        episode.value = content.episode
        episodeContent.value = content
        val uiState = uiState
        uiState.value = uiState.value?.copy(contentLoaded = true)
        // Uses the navigation stored with the content, which openEpisode saves on the cached copy,
        // or starts a fresh navigation for this series and episode.
        val navigation = content.navigation
        this.navigation.value = navigation
            ?: SeriesNavigation(seriesLiveData.value?.id ?: 0L, content.episode)
    }

    /**
     * Optimistically applies a like state to both the episode LiveData and the loaded content,
     * then caches the content. It does nothing if the state is unchanged. Both counts derive from
     * the LiveData episode. Example: likeCnt 5, liked false, updateLiked(true) gives 6 and liked
     * true.
     */
    fun updateLiked(liked: Boolean) {
        val episodeLiveData = this.episode
        val episode = episodeLiveData.value ?: return
        val contentLiveData = episodeContent
        val content = contentLiveData.value ?: return
        if (episode.liked == liked) {
            return
        }
        episodeLiveData.value = episode.copy(
            likeCnt = episode.likeCnt + (if (liked) 1 else -1),
            liked = liked
        )
        val updated = content.copy(
            episode = content.episode.copy(
                likeCnt = episode.likeCnt + (if (liked) 1 else -1),
                liked = liked
            )
        )
        contentLiveData.value = updated
        contentCache[updated.episode.id] = updated
    }

    override fun onUserClicked(user: User) {
        navigateToDirection.value = Event(ActionToProfile(user.id))
    }

    /**
     * Series ads open their target URL, or about:blank when it is null; support ads open the
     * support screen for the first creator, flagged when that creator is the signed-in user.
     */
    override fun onCustomAdClicked(ad: CustomAd) {
        when (ad.type) {
            CustomAd.Type.SERIES -> {
                openUrl.value = Event(ad.targetUrl ?: "about:blank")
            }
            CustomAd.Type.SUPPORT -> {
                val series = series.value
                if (series != null) {
                    val creatorId = series.creators[0].id
                    val isCreator = series.creators[0].id == sessionState.value.userId()
                    navigateToDirection.value = Event(ActionToSupport(isCreator, series.title, creatorId, series.id))
                }
            }
        }
    }

    /**
     * A missing next episode reaches openEpisode as null and only resets the loading status.
     */
    override fun loadNextEpisode() {
        openEpisode(episode.value?.nextEpisode?.toEpisode())
    }

    /**
     * Event pairs describe a single-episode unlock; ink and original_ink are null when no key tier
     * item is given.
     */
    override fun navigateToInkShop(series: Series, episode: Episode, item: KeyTierItem?) {
        val pairs = eventPairsOf(
            "entry_path" to Screen.EPISODE.screenName,
            "series_id" to series.id,
            "episode_id" to episode.id,
            "ink" to item?.sellingPrice,
            "original_ink" to item?.retailPrice,
            "unlock_count" to 1
        )
        navigateToDirection.value = Event(ActionToInkShop(eventPairs = pairs))
    }

    /**
     * A seriesId of 0L means none was passed, so the episode is fetched by id; otherwise the
     * series is loaded first. A page view is only tracked if none has been sent yet, so a repeated
     * load after one was tracked does not track again.
     */
    override fun load() {
        val args = args
        val seriesId = args.seriesId
        if (seriesId == 0L) {
            shouldTrackPageView = pageMeta == null
            viewModelScope.launch(block = LoadEpisodeByIdTask(args.episodeId, this, args.xref))
        } else {
            loadSeries(args.fromSeries, args.xref, seriesId, args.episodeId)
        }
    }

    override fun showToast(message: ToastMessage) {
        toastMessage.value = Event(message)
    }

    override fun loadPreviousEpisode() {
        openEpisode(episode.value?.prevEpisode?.toEpisode())
    }

    override fun refreshSeries() {
        val seriesId = series.value?.id
        if (seriesId != null) {
            viewModelScope.launch(block = RefreshSeriesTask(this, seriesId))
        }
    }

    /**
     * Always opens the RecommendationForYou collection for the current series, with 0L when none
     * is loaded.
     */
    override fun onCollectionClicked(collection: Collection) {
        val type = CollectionType.RecommendationForYou
        val seriesId = series.value?.id ?: 0L
        val pairs = eventPairsOf("entry_path" to Screen.EPISODE.screenName)
        navigateToDirection.value = Event(ActionToCollection(pairs, type, seriesId))
    }

    /**
     * The first toggle ever shows an explanatory toast and clears the tooltip preference; later
     * toggles toast the new mode. infinityReading holds the old value, so old true toasts "off"
     * and old false toasts "on".
     */
    override fun toggleInfinityReading() {
        val uiState = uiState
        val state = uiState.value
        if (state != null) {
            val infinityReading = state.infinityReading
            uiState.value = state.copy(infinityReading = !infinityReading)
            val preferences = preferenceHelper
            val showTooltip = preferences.preferences.getBoolean("infinityReadingTooltip", true)
            if (showTooltip) {
                toastMessage.value = Event(ToastMessage(R.string.toast_infinity_scroll_mode_first))
                preferences.preferences.putBoolean("infinityReadingTooltip", false)
            } else {
                val message = if (infinityReading) R.string.infinity_reading_off else R.string.infinity_reading_on
                toastMessage.value = Event(ToastMessage(message))
            }
        }
    }

    /**
     * Opens comments without the keyboard; writeComment opens the same screen with it.
     */
    override fun showComments() {
        val series = series.value
        val episode = episode.value
        if (series != null && episode != null) {
            navigateToDirection.value = Event(
                actionToComment(
                    seriesId = series.id,
                    episodeId = episode.id,
                    eventPairs = commentEventPairs(),
                    displayAd = series.displayAd,
                    showKeyboard = false,
                    topCommentIds = topCommentIds(),
                    seriesTitle = series.title,
                    seriesType = series.type.raw,
                    genreName = series.genre?.name
                )
            )
        }
    }

    /**
     * Uses getOrNull, so a series with no creators does nothing.
     */
    override fun showCreatorProfile() {
        val series = series.value
        if (series != null) {
            val creators = series.creators
            if (creators != null) {
                val user = creators.getOrNull(0)
                if (user != null) {
                    navigateToDirection.value = Event(ActionToProfile(user.id))
                }
            }
        }
    }

    /**
     * Same xref rule as onSeriesClicked: the screen's own xref wins over the series refId.
     */
    override fun showSeries() {
        val series = series.value
        if (series != null) {
            val id = series.id
            val eventParams = eventParams
            val xref = eventParams.getValue("xref")?.toString() ?: series.refId
            val pairs = eventPairsOf(
                "entry_path" to Screen.EPISODE.screenName,
                "xref" to (eventParams.getValue("xref") ?: series.refId)
            )
            navigateToDirection.value = Event(ActionToSeries(xref, pairs, id, true))
        }
    }

    override fun toggleControls() {
        val uiState = uiState
        val state = uiState.value
        if (state != null) {
            uiState.value = state.copy(menuVisible = !state.menuVisible)
        }
    }

    override fun updateNovelSettings(settings: NovelSettings) {
        viewModelScope.launch(block = SaveNovelSettingsTask(this, settings))
    }

    /**
     * Signed-out users go to auth instead of hiding the banner; otherwise the banner is hidden
     * once and the read tutorial is considered against the updated banner state.
     */
    override fun dismissBanner() {
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToAuth()
            return
        }
        val uiState = uiState
        val state = uiState.value
        if (state != null) {
            uiState.value = state.copy(
                bannerState = state.bannerState.withVisibility(BannerVisibility.HIDE_ONCE)
            )
        }
        showReadTutorial()
    }

    override fun onSubscribeClicked() {
        toggleSubscription(true)
    }

    override fun refreshSeriesKey() {
        viewModelScope.launch(block = RefreshSeriesKeyTask(this))
    }

    /**
     * Signed-out users go to auth. The like is applied optimistically before the request starts.
     * The request action comes from the local episode captured before updateLiked, so an episode
     * that was liked sends UNLIKE. Only entry_path, collection_id and collection_title are copied
     * from the screen's arguments into the request.
     */
    override fun toggleLike() {
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToAuth()
            return
        }
        val series = series.value
        val episode = episode.value
        val content = episodeContent.value
        if (series != null && episode != null && content != null) {
            val job = likeJob
            // Ignore taps while a previous like request is still running
            if (job != null && !job.isCompleted) {
                return
            }
            updateLiked(!episode.liked)
            val action = if (episode.liked) LikeAction.UNLIKE else LikeAction.LIKE
            val params = EventParams()
            val eventParams = eventParams
            eventParams.firstOrNull { it.first == "entry_path" }?.let { params.put(it) }
            eventParams.firstOrNull { it.first == "collection_id" }?.let { params.put(it) }
            eventParams.firstOrNull { it.first == "collection_title" }?.let { params.put(it) }
            val request = LikeRequest(series, episode, action, params)
            likeJob = viewModelScope.launch(block = UpdateLikeTask(this, request))
            return
        }
        // Reached when series, episode or content is not loaded yet.
        toastMessage.value = Event(ToastMessage(R.string.error_general))
    }

    override fun openEpisodeMenu() {
        navigateToDirection.value = Event(ActionOnlyNavDirections(TutorialR.id.open_episode_menu))
    }

    /**
     * When comments are closed for this episode, only a toast is shown.
     */
    override fun writeComment() {
        val series = series.value
        val episode = episode.value
        if (series != null && episode != null) {
            if (episode.openComments) {
                navigateToDirection.value = Event(
                    actionToComment(
                        seriesId = series.id,
                        episodeId = episode.id,
                        eventPairs = commentEventPairs(),
                        displayAd = series.displayAd,
                        showKeyboard = true,
                        topCommentIds = topCommentIds(),
                        seriesTitle = series.title,
                        seriesType = series.type.raw,
                        genreName = series.genre?.name
                    )
                )
            } else {
                toastMessage.value = Event(ToastMessage(R.string.toast_comment_disabled))
            }
        }
    }

    /**
     * Signed-out users go to auth. The private reading flag flips optimistically; the action and
     * the toast are chosen from the old value, so an old true sends PRIVATE_OFF and toasts "off".
     */
    override fun togglePrivateReading() {
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToAuth()
            return
        }
        val seriesLiveData = series
        val series = seriesLiveData.value
        if (series != null) {
            val id = series.id
            val action = if (series.privateReading) SeriesAction.PRIVATE_OFF else SeriesAction.PRIVATE_ON
            val request = SeriesActionRequest(id, action = action)
            seriesLiveData.value = series.copy(privateReading = !series.privateReading)
            val message = if (series.privateReading) R.string.toast_private_read_off else R.string.toast_private_read_on
            toastMessage.value = Event(ToastMessage(message))
            viewModelScope.launch(block = UpdatePrivateReadingTask(this, request))
        }
    }

    /**
     * Progress at 99 or more, or completion, counts as read. The read event is sent once, guarded
     * by readEventSent, which nothing here clears. An episode read event is sent once per episode
     * id through readEpisodeIds. Example: first reaching 99.5 on episode 7 sends both; later
     * finishing episode 8 sends only the episode event.
     */
    override fun onReadProgressChanged(progress: Float, completed: Boolean) {
        val navigationLiveData = navigation
        val navigation = navigationLiveData.value
        val seriesLiveData = series
        if (completed || progress >= 99.0f) {
            val series = seriesLiveData.value
            if (series != null) {
                var episode: Episode? = this.episode.value
                if (episode != null) {
                    val sent = readEventSent
                    // Both events run in GlobalScope so leaving the screen does not cancel them.
                    val scope = GlobalScope
                    val eventParams = eventParams
                    if (!sent) {
                        val params = eventParamsOf()
                        params.addAll(seriesEventParams(series))
                        params.addAll(episodeEventParams(episode))
                        params.putAll(eventParams)
                        scope.launch(block = SendReadEventTask(this, params, series, episode))
                        readEventSent = true
                    }
                    // Each episode is reported as read only once
                    val readIds = readEpisodeIds
                    if (readIds.contains(episode.id)) {
                        episode = null
                    }
                    if (episode != null) {
                        val params = eventParamsOf(
                            "mature_episode" to episode.nsfw,
                            "xref" to series.refId
                        )
                        params.addAll(seriesEventParams(series))
                        params.addAll(episodeEventParams(episode))
                        params.addAll(eventParams)
                        scope.launch(block = SendEpisodeReadTask(this, params, series))
                        readIds.add(episode.id)
                    }
                }
            }
        }
        // Completion pins progress to 100 and creates a navigation if none exists; otherwise the
        // new progress is stored only when a navigation exists and the value changed.
        if (completed) {
            val updated = navigationLiveData.value?.copy(lastReadEpisodePoint = 100.0f, completed = true)
                ?: SeriesNavigation(
                    seriesLiveData.value?.id ?: 0L,
                    lastReadEpisodePoint = 100.0f,
                    completed = true
                )
            navigationLiveData.value = updated
        } else if (navigation != null && navigation.lastReadEpisodePoint != progress) {
            navigationLiveData.value = navigation.copy(lastReadEpisodePoint = progress)
        }
    }

    override fun onCommentClicked(comment: Comment) {
        navigateToComment(comment)
    }

    /**
     * Signed-out users go to auth; otherwise EpisodeActionTask runs only when series and episode
     * are both loaded.
     */
    override fun onEpisodeActionClicked() {
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToAuth()
        } else {
            val series = series.value
            if (series != null) {
                val episode = episode.value
                if (episode != null) {
                    viewModelScope.launch(block = EpisodeActionTask(this, series, episode))
                }
            }
        }
    }

    override fun onApiError(e: ApiException) {
        handleApiException(e)
    }

    /**
     * The next tutorial appears only after the read tutorial was seen, its flag false, and while
     * the next tutorial's own flag is still at its default true.
     */
    override fun showNextTutorial() {
        val preferences = preferenceHelper
        if (!preferences.preferences.getBoolean("tutorialEpisodeRead", true)
            && preferences.preferences.getBoolean("tutorialEpisodeNext", true)
        ) {
            navigateToDirection.value = Event(ActionToTutorial(EpisodeTutorialType.NEXT))
        }
    }

    /**
     * All screen arguments are copied and entry_path is then put on top; the page meta id is the
     * current episode id, falling back to the series id.
     */
    override fun onKeyTierClicked(series: Series, episode: Episode, keyTier: KeyTier) {
        val entryPath = "entry_path" to Screen.EPISODE.screenName
        val eventParams = eventParamsOf()
        eventParams.putAll(this.eventParams)
        eventParams.put(entryPath)
        val pairs = eventParams.toEventPairs()
        val current = this.episode.value
        val pageMetaId = current?.id?.toString() ?: series.id.toString()
        navigateToDirection.value = Event(ActionToKeyPurchase(series, episode, keyTier, pairs, pageMetaId))
    }

    override fun onSubscribeMoreClicked() {
        toggleSubscription(false)
    }

    /**
     * Signed-out users go to auth; otherwise the support screen opens for the first creator,
     * flagged when that creator is the signed-in user.
     */
    override fun onSupportClicked() {
        val session = sessionState
        if (session.value is SessionState.Unauthorized) {
            navigateToAuth()
            return
        }
        val series = series.value
        if (series != null) {
            val creator = series.creators[0]
            val isCreator = session.value.userId() == creator.id
            navigateToDirection.value = Event(ActionToSupport(isCreator, series.title, creator.id, series.id))
        }
    }

    /**
     * The subscribe click is sent to analytics whenever a series is loaded, even for signed-out
     * users, because it runs before the auth check. fromButton selects the "button" or "more"
     * click label.
     */
    fun toggleSubscription(fromButton: Boolean) {
        val seriesLiveData = series
        val series = seriesLiveData.value
        if (series != null) {
            val page = tiaraContext
            val section = page.section()
            val pageName = page.pageName()
            val pageMeta = TiaraPageMeta(series.id.toString(), "series_id")
            val content = TiaraClickContent(
                series.id.toString(),
                "series_id",
                name = series.title,
                seriesId = series.id.toString()
            )
            val click = TiaraClickInfo(if (fromButton) "button" else "more")
            val customProps = mapOf(CustomPropsKey.USER_ACTION to "click")
            sendTiaraClick(TiaraClickEvent(section, pageName, "subscribe_click", pageMeta, content, click, customProps))
        }
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToAuth()
            return
        }
        if (series != null) {
            val id = series.id
            val genreId = series.genre?.id
            // Subscription flips optimistically, and the action and toast follow the old value:
            // bookmarked true sends UNSUBSCRIBE and toasts unsubscribe.
            val action = if (series.bookmarked) SeriesAction.UNSUBSCRIBE else SeriesAction.SUBSCRIBE
            val params = eventParamsOf("entry_path" to Screen.EPISODE.screenName)
            val eventParams = eventParams
            eventParams.firstOrNull { it.first == "collection_id" }?.let { params.put(it) }
            eventParams.firstOrNull { it.first == "collection_title" }?.let { params.put(it) }
            val request = SeriesActionRequest(id, genreId, action, params)
            seriesLiveData.value = series.copy(bookmarked = !series.bookmarked)
            val message = if (series.bookmarked) R.string.toast_unsubscribe else R.string.toast_subscribe
            toastMessage.value = Event(ToastMessage(message))
            viewModelScope.launch(block = UpdateSubscriptionTask(this, request))
            return
        }
    }

    /**
     * The read tutorial needs a loaded episode, a banner not in the SHOW state (a null uiState
     * counts as not shown) and an unseen tutorial flag, which defaults to true.
     */
    fun showReadTutorial() {
        if (episode.value != null) {
            val visibility = uiState.value?.bannerState?.visibility
            if (visibility != BannerVisibility.SHOW
                && preferenceHelper.preferences.getBoolean("tutorialEpisodeRead", true)
            ) {
                navigateToDirection.value = Event(ActionToTutorial(EpisodeTutorialType.READ))
            }
        }
    }

    override fun navigateToUnlock(episode: Episode, series: Series?, key: String, autoUnlock: Boolean) {
        navigateToDirection.value = Event(ActionToUnlock(episode, series, key, autoUnlock))
    }

    fun loadEpisode(seriesId: Long, episodeId: Long, type: SeriesType, isNavigated: Boolean) {
        viewModelScope.launch(block = LoadEpisodeTask(this, seriesId, episodeId, type, isNavigated))
    }

    /**
     * Every comment navigation gets entry_path plus the collection id and title when the screen's
     * arguments carry them.
     */
    fun commentEventPairs(): Array<EventPair> {
        val params = eventParamsOf("entry_path" to Screen.EPISODE.screenName)
        val eventParams = eventParams
        eventParams.firstOrNull { it.first == "collection_id" }?.let { params.put(it) }
        eventParams.firstOrNull { it.first == "collection_title" }?.let { params.put(it) }
        return params.toEventPairs()
    }

    /**
     * Returns an empty array when no content or no top comments are loaded.
     */
    fun topCommentIds(): LongArray {
        val content = episodeContent.value
        if (content != null) {
            val topComments = content.topComments
            if (topComments != null) {
                return topComments.map { it.id }.toLongArray()
            }
        }
        return LongArray(0)
    }

    /**
     * Silently returns if series, episode or content is not loaded, even before the auth check.
     * The vote flips from the comment's state, and only the matching top comment is rebuilt from
     * the passed comment's count. Example: upVoted false, count 3 gives UPVOTE, count 4, upVoted
     * true.
     */
    override fun toggleCommentVote(comment: Comment) {
        val series = series.value ?: return
        val episode = episode.value ?: return
        val contentLiveData = episodeContent
        val content = contentLiveData.value ?: return
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToAuth()
            return
        }
        val request = CommentVoteRequest(
            series.id,
            episode.id,
            comment.id,
            if (comment.upVoted) VoteType.DOWNVOTE else VoteType.UPVOTE
        )
        val comments = ArrayList<Comment>()
        for (topComment in content.topComments) {
            var item = topComment
            if (item.id == comment.id) {
                val upvote = request.voteType == VoteType.UPVOTE
                item = item.copy(
                    upVoteCnt = comment.upVoteCnt + (if (upvote) 1 else -1),
                    upVoted = upvote
                )
            }
            comments.add(item)
        }
        val updated = content.copy(topComments = comments)
        // The cache is updated before the LiveData so a reopened episode shows the vote right
        // away.
        contentCache[episode.id] = updated
        contentLiveData.value = updated
        viewModelScope.launch(block = UpdateCommentVoteTask(this, request))
    }

    override fun onReplyClicked(comment: Comment) {
        navigateToComment(comment)
    }

    /**
     * Skips loading when series and episode are both already present, leaving the loaded state as
     * it is; otherwise it records fromSeries and launches LoadSeriesTask.
     */
    fun loadSeries(fromSeries: Boolean, xref: String?, seriesId: Long, episodeId: Long) {
        shouldTrackPageView = pageMeta == null
        val seriesLiveData = series
        if (seriesLiveData.value != null) {
            val episodeLiveData = episode
            if (episodeLiveData.value != null) {
                val series = seriesLiveData.value
                val episode = episodeLiveData.value
                if (series != null && episode != null) {
                    return
                }
                toastMessage.value = Event(ToastMessage(R.string.error_general))
                return
            }
        }
        isFromSeries = fromSeries
        viewModelScope.launch(block = LoadSeriesTask(this, fromSeries, seriesId, xref, episodeId))
    }

    companion object {
        @JvmStatic
        fun episodeEventParams(episode: Episode): EventParams = eventParamsOf(
            "episode_id" to episode.id,
            "episode_title" to episode.title,
            "episode_scene_number" to episode.scene
        )

        @JvmStatic
        fun seriesEventParams(series: Series): EventParams = eventParamsOf(
            "series_id" to series.id,
            "series_title" to series.title,
            "series_type" to series.type.raw,
            "series_sale_type" to series.saleType?.raw,
            "original" to series.original,
            "mature_series" to series.type.isMature,
            "total_episode_number" to series.episodeCnt
        )
    }
}
