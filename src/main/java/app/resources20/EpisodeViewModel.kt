/*
 * Drives the episode reader. onReload runs from init, works out the series and episode ids and
 * hands them to loadEpisode. loadEpisode fetches the series and its key, then loadEpisodeContent
 * fetches the episode and passes it to showContent, or to unlockEpisode when it is locked. Series,
 * episode, content and view state live in LiveData fields of BaseEpisodeViewModel. Content is
 * saved in the cache map by episode id when the reader moves away, so going back reuses it with
 * its read point. Taps arrive through the EpisodeActions and EpisodeUnlockErrorHandler overrides,
 * change local state first and leave as one-off Event values on navigationEvent or errorEvent.
 */
package app.resources20

import analytics.AnalyticsHelper.Companion.toTiaraProps
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import analytics.Pageview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.playback.PlayerState
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.auth.userId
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
import com.lantania.model.settings.UserSettings
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import comment.actions.Vote as CommentAction
import comment.actions.CommentActionParams
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.navigation3.ActionToEpisodeTutorialDirections as ActionToTutorial
import app.navigation.R as NavigationR
import listeners.ToastMessage
import app.coroutines.EpisodeStatusParams
import app.coroutines.LikeAction
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesAuthUseCase
import app.coroutines.SeriesLoader
import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.coroutines.SeriesEpisodeParams
import app.coroutines.SeriesParams
import app.coroutines.UnlockParams
import app.params.EpisodeParams
import app.res.EpisodeUnlockErrorHandler
import app.res.UnlockBehavior
import actions.EpisodeActions
import app.analytics.TrackingParams
import app.analytics2.AnalyticsProvider
import app.preferences.ThemePreferences
import com.lantania.model.app.LinkPath
import com.lantania.R
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Hilt supplies every collaborator. savedStateHandle is read once for the launch arguments.
 * observeSessionState and observeInkBalance are used only to build the two state flows and in
 * init, so they are not kept as properties.
 */
@HiltViewModel
class EpisodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val settingsRequestHandler: app.params.RepositoryTask,
    val fetchReadStatus: app.params.PreferenceTask,
    val observationUseCase: RepositoryUseCase,
    val userDataViewModel: app.lantania.unlock.UserDataViewModel,
    val seriesObservationUseCase: app.coroutines.RepositoryAction,
    val reportUseCase: app.coroutines.DispatchingUseCase,
    val episodeReportUseCase: RepositoryUseCase,
    val episodeRepositoryTask: app.coroutines.EpisodeUnlockUseCase,
    val seriesToggleUseCase: app.coroutines.SeriesToggleUseCase,
    val seriesLoader: SeriesLoader,
    val seriesAuthUseCase: SeriesAuthUseCase,
    val localAction: app.lantania.unlock.UserDataViewModel,
    val commentUseCase: comment.actions.CommentUseCase,
    val episodeAuthUseCase: app.coroutines.KeyTierSuspendAction,
    val genreUseCase: app.coroutines.SeriesActionTask,
    val seriesUseCase: app.coroutines.SeriesToggleUseCase,
    val episodeUseCase: app.events.EventPropertyCollector,
    val expUseCase: flags.FeatureFlags,
    val readStatusFlow: app.coroutines.EpisodeFlowUseCase,
    val featureFlags: app.params.RepositoryTask,
    val remoteConfig: app.coroutines.EpisodeRequestHandler,
    observeSessionState: app.events.ObservationUseCase,
    observeInkBalance: app.events.UserBalanceStateProvider,
    trackingDelegate: eventchannel.EventChannel
) : BaseEpisodeViewModel(trackingDelegate, ScreenNames(0)), EpisodeUnlockErrorHandler, EpisodeActions {
    // The screen's own state and one-off events: navigation goes out through the base's
    // navigationEvent, toasts through errorEvent.
    private val _viewState get() = settingsData
    private val _shareEvent get() = navigationEvent
    private val _events get() = errorEvent
    // This is the same channel as _shareEvent, so observers of navigationEvent (eventNavigation,
    // typed Event<Any>) receive both URL strings and navigation direction objects.
    private val _openUrl get() = navigationEvent
    // moveToEpisode sets this to LOADING before switching episodes, and to NONE when there is no
    // episode to move to.
    private val _screenState get() = screenState
    /** The read point, in the base's navigation channel that the comic page and bottom bar observe. */
    val seriesNavigationData: MutableLiveData<SeriesNavigation> get() = settingsChannel
    // Filled by syncSeriesKeyData in loadEpisode and refreshSeriesKey. While it is still null,
    // unlockEpisode and moveToEpisode build a SeriesKey from the series id instead, or from 0 when
    // no series is loaded.
    val seriesKeyData = MutableLiveData<SeriesKey>()
    // Guards the seriesAuthUseCase call in onReadProgress so it runs at most once; this class does
    // not reset it when moving to another episode.
    var hasTrackedRead = false

    var retryCount = 0
    var viewCount = 0

    // When its seriesId is 0, onReload resolves the series from the episode id before loading
    // anything.
    val launchParams = EpisodeFragmentArgs.fromSavedStateHandle(savedStateHandle)
    // A mutable copy of the launch event pairs. showKeyPurchase puts entry_path into it, so every
    // later event built from it carries that pair too.
    val eventParams: EventParams = launchParams.eventPairs.toEventParams()

    // showContent sends a pageview only while this is true, and sendPageview clears it.
    // loadEpisode and onReload set it only when no pageview has been sent yet (pageMeta is null),
    // and moveToEpisode sets it for each episode it moves to.
    var isFirstLoad = false

    // Background music state written by showContent, playBgm and stopBgm; the screen reads it
    // through the read-only bgmStateLive and bgmFabState.
    internal val bgmState = MutableLiveData<PlayerState>()
    internal val bgmStateLive: LiveData<PlayerState> = bgmState

    // Shared eagerly from construction. Until the source emits, the value is Unauthorized, so the
    // sign-in checks in the actions below treat an early tap as signed out. Values of other types
    // in the source flow are dropped.
    val sessionState: StateFlow<SessionState> = observeSessionState.flow
        .filterIsInstance<SessionState>()
        .onEach { hasLoaded = true }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    // Starts as an empty InkBalance(); each later balance re-emits the view state through the
    // collector in init.
    val inkBalanceState: StateFlow<InkBalance> = observeInkBalance.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, InkBalance())

    val unlockResult = MutableLiveData<Event<Unit>>()
    val purchaseResult = MutableLiveData<Event<Unit>>()

    // Either finishes a pending unlock for an already loaded screen or starts a full load: series
    // first, then its key, then the episode content. Errors in the series fetch go to handleError
    // with its second argument true.
    fun loadEpisode(
        fromSeries: Boolean,
        xref: String?,
        seriesId: Long,
        episodeId: Long
    ) {
        isFirstLoad = pageMeta == null
        // When both series and episode are already loaded, only an episode left pending by an
        // unlock is loaded again.
        if (seriesData.value != null && episodeData.value != null) {
            val series = seriesData.value
            val episode = episodeData.value
            if (series != null && episode != null) {
                // Episode data is ready
                pendingEpisodeId?.let { pendingEpisodeId = null; loadEpisodeContent(series.id, it, series.type, true) }
                return
            }
            _events.value = Event(ToastMessage(R.string.error_general))
            return
        }
        // Kept for unlockWithFetchedTier, which receives it on the ink unlock path.
        this.fromSeries = fromSeries
        viewModelScope.launch {
            userDataViewModel(SeriesParams(seriesId, xref))
                .onSuccess {
                    // The use case's success value is used as a Series directly.
                    val series = it as Series
                    seriesData.value = series
                    // The key first: unlocking a locked episode reads it (a run-out timer asks to confirm).
                    episodeRepositoryTask.seriesKeyDataModelRepository.syncSeriesKeyData(series.id).onSuccess { seriesKeyData.value = it }
                    // Runs after the key sync has finished, whether the sync succeeded or not,
                    // because both run in sequence in this coroutine.
                    loadEpisodeContent(series.id, episodeId, series.type, false)
                }
                .onFailure { handleError(it, true) }
        }
    }

    // Fetches one episode and routes it. A locked episode goes to unlockEpisode; otherwise it is
    // shown with the navigation cached for it and its top comments. A fetch failure goes to
    // handleError(it, true). shouldCollect is passed in by callers but does not change this path.
    fun loadEpisodeContent(
        seriesId: Long,
        episodeId: Long,
        seriesType: SeriesType,
        shouldCollect: Boolean
    ) {
        viewModelScope.launch {
            remoteConfig.load(SeriesEpisodeParams(seriesId, episodeId), true)
                .onSuccess { episode ->
                    // A locked episode goes to unlocking; its content is never shown on this path.
                    if (episode.locked) {
                        unlockEpisode(episode)
                    } else {
                        // A book episode's text comes from its content file.
                        val shown = if (seriesType.isBook()) episode.copy(text = remoteConfig.loadText(episode).getOrNull()) else episode
                        // The cached navigation restores the read point that moveToEpisode saved
                        // for this episode. Failed top comments become an empty list, and the
                        // content is still shown.
                        showContent(EpisodeContent(shown, cache[episode.id]?.navigation, reportUseCase.getTopComments(seriesId, episode.id).getOrDefault(listOf())))
                    }
                }
                .onFailure { handleError(it, true) }
        }
    }

    // && binds tighter than ||, so an episode counts as empty only when it has no contents and
    // also no text. For example, contents = [] and text = "abc" gives false; contents = [] and
    // text = null gives true.
    fun isContentEmpty(): Boolean {
        return episodeData.value.run {
            this == null || contents.isEmpty() && text == null
        }
    }

    // The like request last started by openSupport. A new request is launched only when this is
    // null or the previous job has completed.
    var commentJob: Job? = null
    // Toggles the reader's vote on a top comment. Cached and shown content are updated first, then
    // the request is sent. Signed-out readers are sent to sign-in instead. Example: a comment with
    // upVoted = true and upVoteCnt = 5 becomes DOWNVOTE, so the copy has upVoted = false and
    // upVoteCnt = 4.
    override fun onCommentEdit(comment: Comment) {
        val series = seriesData.value ?: return
        val episode = episodeData.value ?: return
        val content = contentData.value ?: return
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
            return
        }
        val vote =
            if (comment.upVoted) CommentAction.DOWNVOTE else CommentAction.UPVOTE
        val params = CommentActionParams(
            series.id,
            episode.id,
            comment.id,
            vote
        )

        val topCommentList = arrayListOf<Comment>()
        content.topComments.forEach {
            val reactComment = if (it.id == comment.id) {
                val updated = vote == CommentAction.UPVOTE
                val value = if (updated) 1 else -1
                // The new count starts from the passed comment's upVoteCnt, not from the list
                // entry's.
                it.copy(upVoteCnt = (comment.upVoteCnt + value), upVoted = updated)
            } else {
                it
            }
            topCommentList.add(reactComment)
        }

        val updated = content.copy(topComments = topCommentList)
        // Writing the cache as well keeps the vote visible when the reader moves away and comes
        // back to this episode.
        cache[episode.id] = updated
        contentData.value = updated

        viewModelScope.launch {
            // The request's result is not read here.
            commentUseCase.execute<Unit>(params)
        }
    }

    // Called after cached content is shown, so the restored read point is also pushed to the
    // series navigation store.
    fun onCachedContentShown() {
        viewModelScope.launch {
            seriesNavigationData.value?.let { genreUseCase.updateSeriesNavigation(it) }
        }
    }

    // Both this and onCommentClick open the comment screen at the given comment through
    // logCommentEvent.
    override fun onCommentDelete(comment: Comment) {
        logCommentEvent(comment)
    }

    override fun onCommentClick(comment: Comment) {
        logCommentEvent(comment)
    }

    // Navigates to the comment screen focused on the given comment. It passes along the entry and
    // collection pairs, the ids of the top comments on show, and series details for the page.
    // Nothing happens while series or episode is missing.
    fun logCommentEvent(comment: Comment) {
        val series = seriesData.value ?: return
        val episode = episodeData.value ?: return
        val pairs = buildEventPairs()
        val comments = getTopCommentIds()
        _shareEvent.value = Event(
            ActionToComment(
                series.id,
                episode.id,
                pairs,
                comment.id,
                series.displayAd,
                fromEpisode = true,
                topCommentIds = comments,
                seriesTitle = series.title,
                category = series.type.raw,
                subCategory = series.genre?.name
            )
        )
    }

    // Sends the report through remoteConfig. The success toast appears only when showToast is
    // true; onFragmentResult passes false because it opens a confirmation dialog instead.
    fun reportEpisode(report: Report, showToast: Boolean) {
        val seriesId = seriesData.value?.id
        val episodeId = episodeData.value?.id
        if (seriesId != null && episodeId != null) {
            viewModelScope.launch {
                remoteConfig.load(EpisodeParams(seriesId, episodeId, report.type))
                    .onSuccess { if (showToast) _events.value = Event(ToastMessage(R.string.toast_report_sent)) }
                    .onFailure { handleError(it) }
            }
        } else {
            _events.value = Event(ToastMessage(R.string.error_general))
        }
    }

    // Set by onEpisodeChanged, and 0 when it gets no episode. moveToEpisode skips the unlock step
    // for the episode with this id.
    var lastEpisodeId = 0L
    // A locked episode that moveToEpisode sent to unlocking. It is cleared by showContent, by
    // loadEpisode when that reloads it, and by an empty result from the unlock sheet.
    var pendingEpisodeId: Long? = null

    // Handles a switch to a given episode. A null episode shows an error toast. With no current
    // episode, the given one is fetched. When it matches the previous or next neighbour, that
    // neighbour is stored with unlocked = false in the episode and its cached content, and the
    // reader then moves there. Any other episode shows an error toast.
    fun onEpisodeChanged(next: Episode?) {
        lastEpisodeId = next?.id ?: 0L
        val currentEpisode = episodeData.value
        if (next == null) {
            _events.value = Event(ToastMessage(R.string.error_general))
        } else if (currentEpisode == null) {
            val series = seriesData.value ?: return
            loadEpisodeContent(series.id, next.id, series.type, false)
        } else {
            when {
                currentEpisode.prevEpisode?.id == next.id -> {
                    val updatedPrevEpisode = currentEpisode.prevEpisode?.copy(unlocked = false)
                    val updatedCurrentEpisode = currentEpisode.copy(prevEpisode = updatedPrevEpisode)
                    episodeData.value = updatedCurrentEpisode
                    cache[currentEpisode.id]?.let {
                        val updated =
                            it.copy(episode = it.episode.copy(prevEpisode = updatedPrevEpisode))
                        cache[currentEpisode.id] = updated
                        contentData.value = updated
                    }

                    // lastEpisodeId now equals next.id, so moveToEpisode skips its locked check
                    // and loads the episode directly. loadEpisodeContent still sends it to
                    // unlocking if the server reports it locked.
                    onNegative()
                }
                currentEpisode.nextEpisode?.id == next.id -> {
                    val updatedNextEpisode = currentEpisode.nextEpisode?.copy(unlocked = false)
                    val updatedCurrentEpisode = currentEpisode.copy(nextEpisode = updatedNextEpisode)
                    episodeData.value = updatedCurrentEpisode
                    cache[currentEpisode.id]?.let {
                        val updated =
                            it.copy(episode = it.episode.copy(nextEpisode = updatedNextEpisode))
                        cache[currentEpisode.id] = updated
                        contentData.value = updated
                    }
                    onSkip()
                }
                else -> _events.value = Event(ToastMessage(R.string.error_general))
            }
        }
    }

    // Records a recommendation click, then opens the selected series.
    override fun onSeriesSelected(item: Series, position: Int) {
        val currentSeries = seriesData.value
        // The index reported comes from the view state's related collection. It is -1 when the
        // series is not there or the state or collection is missing, and then neither analytics
        // event is sent.
        val position =
            _viewState.value?.relatedCollection?.series?.indexOf(item) ?: -1
        item.itemType.takeIf { position != -1 }?.run {
            trackEvent(
                TiaraActionEvent(
                    section, page,
                    "content_click",
                    pageMeta = currentSeries?.let {
                        PageMeta(
                            it.id.toString(),
                            "series_id"
                        )
                    },
                    eventMeta = EventMeta(
                        item.id.toString(),
                        "series_id",
                        name = item.title,
                        seriesId = item.id.toString()
                    ),
                    click = TiaraClickData(
                        "recommendation",
                    ),
                    customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toTiaraProps()
                )
            )
            // Inside run the receiver is the item's itemType, which is what content_type reports.
            analyticsHelper.logFirebaseEvent(
                "select_content",
                listOf(
                    "index" to position,
                    "screen_name" to Screen.EPISODE.screenName!!,
                    "content_type" to this,
                    "item_id" to item.id,
                    "item_name" to item.title
                )
            )
        }
        val id = item.id
        // The xref from the launch parameters wins; the series' refId is used only when none was
        // passed in.
        _shareEvent.value = Event(
            ActionToSeries(
                eventParams.getValue("xref")?.toString() ?: item.refId,
                eventPairsOf(
                    Pair(
                        "entry_path",
                        Screen.EPISODE.screenName
                    ),
                    Pair("xref", eventParams.getValue("xref") ?: item.refId)
                ),
                id,
                false
            )
        )
    }

    // Switches the reader to another episode. The current content is first saved to the cache with
    // the current read point, so returning to it restores that point. A cached next episode is
    // shown at once. An uncached one is either fetched or, when locked, sent to unlocking and
    // remembered as pending.
    fun moveToEpisode(next: Episode?) {
        _screenState.value = StatusInfo.LOADING
        contentData.value?.let { it ->
            val current = it.copy(navigation = seriesNavigationData.value)
            cache[current.episode.id] = current
        }
        if (next == null) {
            _screenState.value = StatusInfo.NONE
        } else {
            isFirstLoad = true
            val cached = cache[next.id]
            if (cached == null) {
                val series = seriesData.value
                val key = seriesKeyData.value
                    ?: SeriesKey(seriesData.value?.id ?: 0L)
                if (series != null) {
                    // Example: lastEpisodeId = 12 and a locked next episode with id 13 goes to a
                    // forced unlock and becomes pending. If its id is 12, it is fetched directly
                    // instead.
                    if (next.locked && next.id != lastEpisodeId) {
                        pendingEpisodeId = next.id
                        key.timerDone
                        unlockEpisode(next, force = true)
                    } else {
                        episodeData.value = next
                        // contentReady stays false until showContent sets it again for the fetched
                        // episode.
                        _viewState.value = _viewState.value?.copy(contentReady = false)
                        loadEpisodeContent(series.id, next.id, series.type, true)
                    }
                }
            } else {
                // Cached entries with neither contents nor text are not shown, and no fetch is
                // started for them.
                if (cached.episode.contents.isNotEmpty() || cached.episode.text != null) {
                    showContent(cached)
                    onCachedContentShown()
                }
            }
        }
    }

    // Unlocks an episode and then fetches it again, so a successful unlock ends in
    // loadEpisodeContent showing it. The key is refreshed after success because the unlock can
    // change it. Without a loaded series only an error toast is shown.
    fun unlockEpisode(
        episode: Episode,
        force: Boolean = false,
        showUnlockDialog: Boolean = false,
        withInk: Boolean = false
    ) {
        val series = seriesData.value
        val key = seriesKeyData.value ?: SeriesKey(seriesData.value?.id ?: 0L)
        if (series != null) {
            viewModelScope.launch {
                // force skips the confirmation sheet, withInk the free pass; a failure goes to handleUnlockError, which
                // opens the sheet, the key purchase or the tutorial the error asks for.
                runCatching {
                    if (withInk) episodeRepositoryTask.unlockWithFetchedTier(series, episode, key, fromSeries, eventParams).getOrThrow()
                    else episodeRepositoryTask.execute(UnlockParams(series, episode, key, force, eventParams)).getOrThrow()
                }.onSuccess {
                    refreshSeriesKey()
                    loadEpisodeContent(series.id, episode.id, series.type, true)
                }.onFailure { handleUnlockError(it, series, episode) }
            }
        } else {
            _events.value =
                Event(ToastMessage(R.string.error_general))
        }
    }

    override fun showUnauthorized() {
        _shareEvent.value = Event(ActionOnlyNavDirections(NavigationR.id.action_to_auth))
    }

    override fun showToast(message: ToastMessage) {
        _events.value = Event(message)
    }

    override fun openProfile(user: User) {
        _shareEvent.value = Event(ProfileActionArgs(user.id))
    }

    override fun showUnlockConfirm(
        episode: Episode,
        series: Series,
        key: String?,
        force: Boolean
    ) {
        // A missing key is passed as an empty string, and force is handed on as isRentalTicket.
        _shareEvent.value =
            Event(OpenUnlockConfirm(key.orEmpty(), series, episode, isRentalTicket = force))
    }

    override fun showKeyPurchase(
        series: Series,
        episode: Episode?,
        keyTier: KeyTier
    ) {
        val entry = Pair(
            "entry_path",
            Screen.EPISODE.screenName
        )
        // This writes into the shared eventParams, so entry_path stays in every event built from
        // it afterwards.
        eventParams.put(entry)
        val pairs = eventParams.toEventPairs()
        _shareEvent.value = Event(
            ActionToEpisodeUnlock(
                series,
                episode,
                keyTier,
                pairs,
                tiaraPageMetaId = episodeData.value?.id?.toString() ?: series.id.toString()
            )
        )
    }

    override fun showKeyTierItem(
        series: Series,
        episode: Episode,
        keyTierItem: KeyTierItem?
    ) {
        // Prices come from the tier item and are null when no item is given; unlock_count is
        // always 1 here.
        val pairs = eventPairsOf(
            Pair(
                "entry_path",
                Screen.EPISODE.screenName
            ),
            Pair("series_id", series.id),
            Pair("episode_id", episode.id),
            Pair("ink", keyTierItem?.sellingPrice),
            Pair("original_ink", keyTierItem?.retailPrice),
            Pair("unlock_count", 1),
        )
        _shareEvent.value =
            Event(app.entry.ActionToInkShop(pairs))
    }

    var tutorialEpisode: Episode? = null
    override fun showNewKeyPopup(episode: Episode?) {
        // Kept so code handling the tutorial result can tell which episode opened it.
        tutorialEpisode = episode
        _shareEvent.value =
            Event(ActionOnlyNavDirections(NavigationR.id.action_to_unlock_tutorial))
    }

    // Toggles infinite reading mode in the view state. While the infinityReadingTooltip flag is
    // enabled, the first toggle shows the first-use toast instead of the on/off toast and turns
    // the flag off. Example: with infinityReading = true and the flag already off, the mode
    // becomes false and the off toast is shown.
    override fun onBack() {
        _viewState.value?.let {
            val enabled = it.infinityReading
            _viewState.value =
                it.copy(infinityReading = !enabled)
            if (expUseCase.isEnabled("infinityReadingTooltip")) {
                _events.value = Event(ToastMessage(R.string.toast_infinity_scroll_mode_first))
                (expUseCase.preferences as ThemePreferences).putBoolean("infinityReadingTooltip", false)
                return
            }
            _events.value = Event(
                ToastMessage(if (enabled) R.string.infinity_reading_off else R.string.infinity_reading_on)
            )
        }
    }

    // A series ad sends its target URL on the navigation channel. A support ad opens support for
    // the series' first creator and marks whether the signed-in user is that creator. Nothing
    // happens for a support ad while no series is loaded.
    override fun onAdSelected(ad: CustomAd) {
        when (ad.type) {
            CustomAd.Type.SERIES -> {
                val url = ad.targetUrl ?: "about:blank"
                _openUrl.value = Event(url)
            }

            CustomAd.Type.SUPPORT -> {
                val series = seriesData.value
                if (series != null) {
                    val id = series.creators[0].id
                    val support = ActionToSupport(
                        id,
                        series.creators[0].id == sessionState.value.userId(),
                        series.id,
                        series.title
                    )
                    _shareEvent.value = Event(support)
                }
            }
        }
    }

    // Moves to the current episode's next episode, or ends loading with nothing to move to when
    // there is none.
    override fun onSkip() {
        moveToEpisode(episodeData.value?.nextEpisode?.toEpisode())
    }

    // Resolves what to load from the launch arguments. A seriesId of 0 means only an episode id is
    // known, and the series comes from a link lookup. Otherwise loadEpisode runs with the
    // arguments, and it only reloads a pending episode when the screen is already loaded.
    override fun onReload() {
        val seriesId = launchParams.seriesId
        if (seriesId == 0L) {
            val episodeId = launchParams.episodeId
            val xref = launchParams.xref
            isFirstLoad = pageMeta == null
            viewModelScope.launch {
                // The series is found through the episode's link, as an episode deep link does.
                featureFlags.T("/episode/$episodeId")
                    .mapCatching { (it as Result<*>).getOrThrow() as LinkPath }
                    .onSuccess { link -> with(link.ids) { loadEpisode(false, xref, get(0), get(1)) } }
                    .onFailure { handleError(it, true) }
            }
            return
        }
        loadEpisode(
            launchParams.fromSeries,
            launchParams.xref,
            seriesId,
            launchParams.episodeId
        )
    }

    // Moves to the current episode's previous episode, symmetric to onSkip.
    override fun onNegative() {
        moveToEpisode(episodeData.value?.prevEpisode?.toEpisode())
    }

    // Opens the RecommendationForYou collection for the current series id, or for 0 when no series
    // is loaded; the passed collection is not read.
    override fun onCollectionSelected(collection: Collection) {
        _shareEvent.value = Event(
            ActionToCollection(
                eventPairsOf(Pair("entry_path", Screen.EPISODE.screenName)),
                CollectionType.RecommendationForYou,
                seriesData.value?.id ?: 0L
            )
        )
    }

    // Opens the comment list for the current episode; commentId 0 means no comment is focused.
    override fun onPrimary() {
        val series = seriesData.value ?: return
        val episode = episodeData.value ?: return
        _shareEvent.value = Event(
            ActionToComment(
                seriesId = series.id,
                episodeId = episode.id,
                eventPairs = buildEventPairs(),
                commentId = 0L,
                showBannerAd = series.displayAd,
                fromEpisode = true,
                topCommentIds = getTopCommentIds(),
                seriesTitle = series.title,
                category = series.type.raw,
                subCategory = series.genre?.name
            )
        )
    }

    /** The episode menu's one-tap item: one-tap (auto-unlock) off for the series, then its key again. */
    override fun onSecondary() {
        val id = seriesData.value?.id
        if (id != null) {
            viewModelScope.launch {
                episodeRepositoryTask.seriesKeyTierRepository.updateSeriesAutoUnlockState(id, false)
                    .onSuccess { _events.value = Event(ToastMessage(R.string.toast_one_tap_turned_off)); refreshSeriesKey() }
            }
        }
    }

    // Stores the new novel display settings in the view state; nothing changes while the state is
    // null.
    override fun onSettingsChanged(settings: NovelSettings) {
        _viewState.value = _viewState.value?.copy(novelSettings = settings)
    }

    override fun openCreatorProfile() {
        // Does nothing when the series has no creators or is not loaded.
        seriesData.value?.creators?.getOrNull(0)?.let {
            _shareEvent.value = Event(ProfileActionArgs(it.id))
        }
    }

    // Opens the current series with the same xref rule as onSeriesSelected, passing true where
    // onSeriesSelected passes false.
    override fun openSeries() {
        val series = seriesData.value ?: return
        val id = series.id
        _shareEvent.value = Event(
            ActionToSeries(
                eventParams.getValue("xref")?.toString() ?: series.refId,
                eventPairsOf(
                    Pair("entry_path", Screen.EPISODE.screenName),
                    Pair("xref", eventParams.getValue("xref") ?: series.refId)
                ),
                id,
                true
            )
        )
    }

    override fun toggleMenu() {
        _viewState.value?.let {
            _viewState.value = it.copy(showNovelSettings = !it.showNovelSettings)
        }
    }

    // Requires sign-in. It sets the mature-content filter to HIDE_ONCE and then offers the read
    // tutorial, which showReadTutorial allows only while the filter is not SHOW.
    override fun hideOverlayOnce() {
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
            return
        }
        _viewState.value?.let {
            _viewState.value =
                it.copy(nsfwFilter = it.nsfwFilter.copy(state = NudgeDisplayMode.HIDE_ONCE))
        }
        showReadTutorial()
    }

    override fun onSubscribeClick() {
        seriesSubscribe(true)
    }

    // Re-syncs the series key into seriesKeyData; on failure the previous key stays in place.
    override fun refreshSeriesKey() {
        val seriesId = seriesData.value?.id ?: return
        viewModelScope.launch {
            episodeRepositoryTask.seriesKeyDataModelRepository.syncSeriesKeyData(seriesId)
                .onSuccess { seriesKeyData.value = it }
        }
    }

    override fun openEpisodeMenu() {
        _shareEvent.value = Event(ActionOnlyNavDirections(NavigationR.id.open_episode_menu))
    }

    // Toggles the current episode's like. Signed-out readers go to sign-in. The local state and
    // the eventLike message change first, then the like request is sent with the entry and
    // collection pairs from the launch parameters.
    override fun openSupport() {
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
        } else {
            val series = seriesData.value
            val episode = episodeData.value
            val key = contentData.value
            if (series != null && episode != null && key != null) {
                updateLikeState(!episode.liked)
                // The episode screen confirms the change with a message.
                eventLike.value = Event(!episode.liked)
                // episode is the value read before updateLikeState, so a liked episode sends
                // UNLIKE and an unliked one sends LIKE.
                val actionType =
                    if (episode.liked) LikeAction.UNLIKE else LikeAction.LIKE
                val pairs = EventParams()
                eventParams.find { it.first == "entry_path" }?.let { pairs.put(it) }
                eventParams.find { it.first == "collection_id" }?.let { pairs.put(it) }
                eventParams.find { it.first == "collection_title" }?.let { pairs.put(it) }
                val params = EpisodeStatusParams(
                    series,
                    episode,
                    actionType,
                    pairs
                )
                if (commentJob == null || commentJob?.isCompleted == true) {
                    commentJob = viewModelScope.launch {
                        localAction(params)
                    }
                }
            } else {
                _events.value = Event(ToastMessage(R.string.error_general))
            }
        }
    }

    // Requires sign-in. It stores the current series and episode as the series navigation.
    override fun openGenres() {
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
            return
        }
        val s = seriesData.value
        val e = episodeData.value
        if (s != null && e != null) {
            viewModelScope.launch { genreUseCase.updateSeriesNavigation(SeriesNavigation(s.id, e)) }
        }
    }

    // Opens the comment list when the episode allows comments; otherwise it shows the
    // comments-disabled toast.
    override fun openEpisodeList() {
        val series = seriesData.value ?: return
        val episode = episodeData.value ?: return
        if (episode.openComments) {
            this._shareEvent.value = Event(
                ActionToComment(
                    seriesId = series.id,
                    episodeId = episode.id,
                    eventPairs = buildEventPairs(),
                    commentId = 0L,
                    showBannerAd = series.displayAd,
                    fromEpisode = true,
                    topCommentIds = getTopCommentIds(),
                    seriesTitle = series.title,
                    category = series.type.raw,
                    subCategory = series.genre?.name
                )
            )
        } else {
            _events.value =
                Event(ToastMessage(R.string.toast_comment_disabled))
        }
    }

    // Sends the read events once the episode is (nearly) finished and keeps the read point in sync.
    override fun onReadProgress(point: Float, completed: Boolean) {
        val navigation = seriesNavigationData.value
        // Progress from 99 up counts as read. For example, point = 99.5 with completed = false
        // sends the read events, but the read point is stored as 99.5, not 100.
        if (completed || point >= 99f) {
            val series = seriesData.value
            val currentEpisode = episodeData.value
            if (series != null && currentEpisode != null) {
                if (!hasTrackedRead) {
                    val params = eventParamsOf()
                    params.addAll(seriesEventParams(series))
                    params.addAll(episodeEventParams(currentEpisode))
                    params.putAll(eventParams)
                    // GlobalScope keeps this request alive after viewModelScope is cancelled,
                    // which matters when reading ends as the screen closes.
                    GlobalScope.launch {
                        seriesAuthUseCase(SeriesEpisodeParams(series.id, currentEpisode.id))
                    }
                    hasTrackedRead = true
                }
                // visitedEpisodeIds keeps the observation event to once per episode id for this
                // view model, even when the episode is read again.
                val episode = currentEpisode.takeUnless { visitedEpisodeIds.contains(it.id) }
                if (episode != null) {
                    val params = eventParamsOf(
                        "mature_episode" to episode.nsfw,
                        "xref" to series.refId
                    )
                    params.addAll(seriesEventParams(series))
                    params.addAll(episodeEventParams(episode))
                    params.addAll(eventParams)
                    GlobalScope.launch {
                        observationUseCase(params to series)
                    }
                    visitedEpisodeIds.add(episode.id)
                }
            }
        }
        if (completed) {
            // A completed episode always stores 100. When no navigation exists yet, one is created
            // for the series id, or for 0 without a series.
            seriesNavigationData.value = seriesNavigationData.value
                ?.copy(lastReadEpisodePoint = 100f)
                ?: SeriesNavigation(
                    seriesData.value?.id ?: 0L,
                    lastReadEpisodePoint = 100f
                )
            return
        }
        // Writes only changed values, so scroll callbacks reporting the same point do not re-emit
        // the navigation.
        if (navigation != null && navigation.lastReadEpisodePoint != point) {
            seriesNavigationData.value = navigation.copy(lastReadEpisodePoint = point)
        }
    }

    // The next-episode tutorial is shown only after the read tutorial is off and while the next
    // tutorial is still on.
    override fun showNextTutorial() {
        if (!expUseCase.isEnabled("tutorialEpisodeRead") && expUseCase.isEnabled("tutorialEpisodeNext")) {
            _shareEvent.value = Event(ActionToTutorial(EpisodeTutorialType.NEXT))
        }
    }

    // Toggles private reading for the series. Signed-out readers go to sign-in. The action and
    // toast are chosen from the value before the toggle, and the series is updated locally before
    // the request.
    override fun openComments() {
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
        } else {
            val series = seriesData.value
            if (series != null) {
                val params = SeriesStatusParams(
                    seriesId = series.id,
                    status = if (series.privateReading) SeriesSettingAction.PRIVATE_OFF else SeriesSettingAction.PRIVATE_ON
                )
                seriesData.value = series.copy(privateReading = !series.privateReading)
                _events.value =
                    Event(ToastMessage(if (series.privateReading) R.string.toast_private_read_off else R.string.toast_private_read_on))
                viewModelScope.launch {
                    seriesToggleUseCase(params)
                }
            }
        }
    }

    // Toggles the subscription, recorded as a click from the more menu rather than the button.
    override fun toggleLike() {
        seriesSubscribe(false)
    }

    // Requires sign-in. It opens support for the series' first creator, flagging whether the
    // signed-in user is that creator.
    override fun supportCreator() {
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
            return
        }
        val series = seriesData.value ?: return
        val user = series.creators[0]
        val isCreator = sessionState.value.userId() == user.id
        _shareEvent.value = Event(ActionToSupport(user.id, isCreator, series.id, series.title))
    }

    // Toggles the series subscription. The click is tracked before the sign-in check, so taps by
    // signed-out readers are recorded as well. series is read once, so the action and toast both
    // follow the value before the toggle: a bookmarked series sends UNSUBSCRIBE and shows the
    // unsubscribe toast.
    fun seriesSubscribe(fromButton: Boolean) {
        val series = seriesData.value
        if (series != null) {
            trackEvent(
                TiaraActionEvent(
                    section, page,
                    "subscribe_click",
                    pageMeta = PageMeta(series.id.toString(), "series_id"),
                    eventMeta = EventMeta(
                        series.id.toString(),
                        "series_id",
                        name = series.title,
                        seriesId = series.id.toString()
                    ),
                    click = TiaraClickData(if (fromButton) "button" else "more"),
                    customProps = mapOf(CustomPropsKey.USER_ACTION to "click").toTiaraProps()
                )
            )
        }
        if (sessionState.value is SessionState.Unauthorized) {
            showUnauthorized()
            return
        }
        if (series != null) {
            val genre = series.genre
            // The genre id is null for a series without a genre and is passed on as it is.
            val id = genre?.id
            val action =
                if (series.bookmarked) SeriesSettingAction.UNSUBSCRIBE else SeriesSettingAction.SUBSCRIBE
            val params = eventParamsOf(Pair("entry_path", Screen.EPISODE.screenName)).apply {
                eventParams.find { it.first == "collection_id" }?.let { put(it) }
                eventParams.find { it.first == "collection_title" }?.let { put(it) }
            }
            val status =
                SeriesStatusParams(id, series.id, action, params)
            seriesData.value = series.copy(bookmarked = !series.bookmarked)
            _events.value = Event(
                ToastMessage(
                    if (series.bookmarked) R.string.toast_unsubscribe else R.string.toast_subscribe
                )
            )
            viewModelScope.launch {
                seriesToggleUseCase(status)
            }
        }
    }

    // Offers the read tutorial only for a loaded episode, only while the mature-content filter is
    // not SHOW and only while the tutorialEpisodeRead flag is enabled.
    fun showReadTutorial() {
        if (episodeData.value != null) {
            val visibility = _viewState.value?.nsfwFilter?.state
            if (visibility != NudgeDisplayMode.SHOW && expUseCase.isEnabled("tutorialEpisodeRead")) {
                _shareEvent.value = Event(ActionToTutorial(EpisodeTutorialType.READ))
            }
        }
    }

    // Applies a like state to the episode, the shown content and the cache, only when it differs
    // from the current one. Both counts are derived from episodeData's likeCnt. Example: liked =
    // false with likeCnt = 10, called with true, gives liked = true and likeCnt = 11 in all three.
    fun updateLikeState(liked: Boolean) {
        episodeData.value?.let {
            contentData.value?.let { key ->
                if (it.liked != liked) {
                    episodeData.value = it.copy(
                        liked = liked,
                        likeCnt = it.likeCnt + if (liked) 1 else -1
                    )
                    val updated = key.copy(
                        episode = key.episode.copy(
                            liked = liked,
                            likeCnt = it.likeCnt + if (liked) 1 else -1
                        )
                    )
                    contentData.value = updated
                    cache[updated.episode.id] = updated
                }
            }
        }
    }

    // entry_path is always first; collection id and title are added only when the launch
    // parameters carried them.
    fun buildEventPairs(): Array<EventPair> {
        return eventParamsOf(
            Pair(
                "entry_path", Screen.EPISODE.screenName
            )
        ).apply {
            eventParams.find { it.first == "collection_id" }?.let { put(it) }
            eventParams.find { it.first == "collection_title" }?.let { put(it) }
        }.toEventPairs()
    }

    // Returns an empty array while no content is shown.
    fun getTopCommentIds(): LongArray {
        return contentData.value?.topComments?.map { it.id }?.toLongArray() ?: longArrayOf()
    }

    // Null until the first pageview; loadEpisode and onReload use this to decide isFirstLoad.
    var pageMeta: PageMeta? = null
    // Publishes an episode's content to the screen. It sends the first pageview if due, starts or
    // stops the music, clears the pending unlock, sets episode, content and contentReady, and sets
    // the read point. Every fetch path and the cached path in moveToEpisode end here.
    fun showContent(content: EpisodeContent) {
        if (isFirstLoad) {
            sendPageview(content.episode.id, seriesData.value)
        }

        // With a music URL and the setting on, a fresh player state is set for that URL and
        // autoplay is tracked. With the setting off or no URL, the current music is stopped.
        content.episode.bgmUrl?.let { url ->
            if (isEpisodeBgmEnabled()) {
                bgmState.value = PlayerState(url = url)
                trackBgmEvent("BGM_autoplay")
            } else {
                stopBgm()
            }
        } ?: stopBgm()
        pendingEpisodeId = null
        episodeData.value = content.episode
        contentData.value = content
        _viewState.value = _viewState.value?.copy(contentReady = true)

        // Cached navigation restores the earlier read point; fresh content starts a navigation for
        // the series id (0 without a series) and this episode.
        seriesNavigationData.value = content.navigation
            ?: SeriesNavigation(
                seriesId = seriesData.value?.id ?: 0L,
                episode = content.episode
            )
    }

    // Builds the page meta for the episode, keeps it in pageMeta and tracks a pageview with it. It
    // clears isFirstLoad, so showContent sends one pageview per load.
    fun sendPageview(episodeId: Long, series: Series?) {
        isFirstLoad = false
        this.pageMeta = PageMeta(
            episodeId.toString(),
            "episode_id",
            category = series?.type?.raw,
            subcategory = series?.genre?.name,
            series = series?.title,
            seriesId = series?.id.toString()
        )
        trackEvent(
            Pageview(
                section,
                page,
                tag2,
                pageMeta = pageMeta
            )
        )
    }

    // Only flips isPlaying on an existing state, so it does nothing before showContent has set a
    // URL. force plays even when the setting is off.
    fun playBgm(force: Boolean) {
        if (isEpisodeBgmEnabled() || force) {
            bgmState.value?.let {
                bgmState.value = it.copy(isPlaying = true)
            }
        }
    }

    /** The user's setting, as the settings loaded into adsData hold it. */
    fun isEpisodeBgmEnabled() = (adsData.value as? UserSettings)?.isEpisodeBgmEnabled == true

    // Sent to GA only, in GlobalScope so the event is not cancelled with the view model; nothing
    // is sent without a loaded episode.
    fun trackBgmEvent(action: String) {
        val episode = episodeData.value ?: return
        val episodeId = episode.id
        GlobalScope.launch {
            episodeUseCase.execute(
                TrackingParams(action, eventParams, seriesData.value?.id, episodeId, platforms = listOf(AnalyticsProvider.GA))
            )
        }
    }

    var fromSeries = false

    // Resets the position to 0 only when music is playing; a paused state keeps its position.
    fun stopBgm() {
        if (bgmState.value?.isPlaying == true) {
            bgmState.value = bgmState.value?.copy(positionMs = 0L, isPlaying = false)
        }
    }

    // Ids of episodes whose observation event onReadProgress has already sent.
    val visitedEpisodeIds = arrayListOf<Long>()

    var seriesNavigation: SeriesNavigation = SeriesNavigation(seriesData.value?.id ?: 0L)
    var hasLoaded: Boolean = true

    // The episode screen (EpisodeFragment) reads the state and one-off events under these names.
    val series: LiveData<Series> get() = seriesData
    val episode: LiveData<Episode> get() = episodeData
    // The view state itself, re-emitted by the sources registered in init.
    val viewState: MediatorLiveData<EpisodeViewState> get() = settingsData
    internal val bgmFabState: LiveData<PlayerState> get() = bgmStateLive
    val eventNavigation: MutableLiveData<Event<Any>> get() = navigationEvent
    val eventSenderInfo: EventParams? get() = eventParams
    /** A sign-in that this screen asked for has completed. */
    val eventLogin = MutableLiveData<Event<Unit>>()
    /** The like state was changed by the reader. */
    val eventLike = MutableLiveData<Event<Boolean>>()
    val eventShowMessage = MutableLiveData<Event<String>>()
    /** A result code for the hosting activity, which then closes. */
    val eventResult = MutableLiveData<Event<Int>>()
    val eventDialog = MutableLiveData<Event<androidx.fragment.app.DialogFragment>>()
    /** The automatic scroll of the episode, while one runs. */
    val episodeScroll = MutableLiveData<EpisodeScroll>()
    /** Suppresses the continue-reading callback on the next resume. */
    var conditionForCallback = false
    /** While true an ad is shown over the episode and the lock is not checked again. */
    var waitingForAd = false

    // Tracks the toggle before changing state. Turning music on uses playBgm(true), so it plays
    // even with the setting off.
    fun togglePlayingMusic() {
        if (bgmState.value?.isPlaying == true) {
            trackBgmEvent("bgm_off")
            stopBgm()
        } else {
            trackBgmEvent("bgm_on")
            playBgm(true)
        }
    }

    /**
     * Results of the sheets and dialogs the screen opens: an unlock reloads the episode, the
     * confirmation's confirm unlocks it and its ink choice goes to the ink unlock; a report chosen is sent and confirmed; a read tutorial leads to the next one.
     */
    fun onFragmentResult(requestKey: String, bundle: android.os.Bundle) {
        when (requestKey) {
            "KEY_REQUEST_EPISODE_UNLOCK_SHEET", "KEY_REQUEST_UNLOCK_CONFIRM_SHEET" -> {
                val episode = bundle.getParcelable<Episode>("EPISODE")
                val behavior = bundle.getSerializable("BEHAVIOR")
                // The unlock sheet's result reloads the episode; the confirmation closed by Back or Cancel
                // hands back no episode and leaves the reader as it is. A cancelled sheet (an empty result)
                // leaves the episode it was opened for, so it is no longer pending.
                if (requestKey == "KEY_REQUEST_EPISODE_UNLOCK_SHEET" && (bundle.isEmpty || bundle.containsKey("STATE"))) {
                    if (bundle.isEmpty) pendingEpisodeId = null
                    checkLocked()
                }
                // Ink skips the free pass: the episode's key tier, whose ink unlock sheet opens.
                else if (episode != null && behavior == UnlockBehavior.USE_INK) unlockEpisode(episode, withInk = true)
                // The confirmation's confirm unlocks the episode it asked about, without asking again; its
                // don't-show-again is stored under the confirmation's key, which the unlock use case reads.
                else if (episode != null) {
                    if (bundle.getBoolean("DONT_SHOW_AGAIN_FLAG")) (expUseCase.preferences as ThemePreferences)
                        .putBoolean(if (behavior == UnlockBehavior.USE_WUF) "episodeWufSheet_v2" else "episodeFreeTicketSheet", false)
                    // force = true skips the confirmation sheet that just gave this answer.
                    unlockEpisode(episode, force = true)
                }
            }
            "UnlockTutorialDialog" -> showNextTutorial()
            // The report chosen in the sheet is sent, and the confirmation (in the sheet's place) shows it.
            "EpisodeReportSheet" -> bundle.getParcelable<Report>("report")?.let { report ->
                reportEpisode(report, false)
                // The report ids fall back to 0 when series or episode is no longer loaded.
                _shareEvent.value = Event(OpenEpisodeReportConfirmDialog(report, seriesData.value?.id ?: 0L, episodeData.value?.id ?: 0L))
            }
        }
    }

    /** Loads the episode again, so a locked episode that was unlocked meanwhile is shown. */
    fun checkLocked() {
        if (!waitingForAd) onReload()
    }

    // While waiting is true, checkLocked skips its reload.
    fun waitForAd(waiting: Boolean) {
        waitingForAd = waiting
    }

    /** Tells the series screen where reading stopped, through the activity result. */
    fun callbackWithContinueReadingData() {
        val episode = episodeData.value ?: return
        // The episode's own seriesId comes first; without it or a loaded series nothing is
        // written.
        val seriesId = episode.seriesId ?: seriesData.value?.id ?: return
        seriesNavigationData.value = (seriesNavigationData.value ?: SeriesNavigation(seriesId))
            .copy(lastReadEpisodeId = episode.id, lastReadEpisodeTitle = episode.title)
    }

    // Saves the read point with the given series and episode ids, in GlobalScope so the write is
    // not cancelled with the view model.
    fun updateSeriesNavigation(series: Series, episode: Episode, navigation: SeriesNavigation) {
        GlobalScope.launch {
            genreUseCase.updateSeriesNavigation(navigation.copy(seriesId = series.id, lastReadEpisodeId = episode.id))
        }
    }

    init {
        // The state flows were already set up by the field initialisers, which run before init;
        // this starts the session and ink balance sources they read from.
        observeSessionState.trigger.tryEmit(Unit)
        observeInkBalance(Unit)
        // Re-assigning the same value makes _viewState emit again whenever any of these sources
        // changes, so observers recompute from the latest series, settings and episode; the
        // series' subscription, completion, ad and creators go into the state (the page rows).
        _viewState.addSource(seriesData) { _viewState.value = _viewState.value?.copy(subscribed = it.bookmarked, completed = it.completed, displayAd = it.displayAd, creators = it.creators) }
        _viewState.addSource(adsData) { _viewState.value = _viewState.value }
        _viewState.addSource(episodeData) { _viewState.value = _viewState.value }
        // Session and ink balance changes re-emit the view state the same way as the LiveData
        // sources.
        viewModelScope.launch {
            sessionState.collect { _viewState.value = _viewState.value }
        }
        viewModelScope.launch {
            inkBalanceState.collect { _viewState.value = _viewState.value }
        }
        // Runs last, after the view state sources are registered, so the series and episode set by
        // the load reach the view state.
        onReload()
    }

    // This override and those below it route interface calls to the methods above.
    override fun onScrollChanged(percent: Float, complete: Boolean) = onReadProgress(percent, complete)

    override fun openSeriesDetail() = openSeries()

    override fun showSubscribe() = onSubscribeClick()

    override fun refresh() = onReload()

    override fun loadSeries() = onReload()

    override fun onUserClick(user: User) = openProfile(user)

    override fun onCommentReport(comment: Comment) = logCommentEvent(comment)

    // Fetches the current episode again without leaving it; it does nothing until series and
    // episode are loaded.
    override fun refreshContent() {
        val series = seriesData.value ?: return
        val episode = episodeData.value ?: return
        loadEpisodeContent(series.id, episode.id, series.type, false)
    }

    override fun openNovelSettings() = toggleMenu()

    override fun showMoreMenu() = openEpisodeMenu()

    /** The report sheet, with the report types the server offers. */
    override fun openReport() {
        val series = seriesData.value ?: return
        val episode = episodeData.value ?: return
        viewModelScope.launch {
            settingsRequestHandler.repository.getReportTypes()
                .onSuccess { _shareEvent.value = Event(OpenEpisodeReportSheet(it.toTypedArray(), series.id, episode.id)) }
                .onFailure { handleError(it) }
        }
    }

    // This screen does not support this call; it throws.
    override fun loadEpisodes() {
        throw UnsupportedOperationException()
    }

    // Throws; dialogs on this screen are closed by their own fragments.
    override fun dismissDialog() {
        throw UnsupportedOperationException()
    }

    override fun onDismiss() {
        throw UnsupportedOperationException()
    }

    // Builders for analytics parameters, shared by the read events in onReadProgress.
    companion object {
        fun seriesEventParams(series: Series): EventParams {
            return eventParamsOf(
                "series_id" to series.id,
                "series_title" to series.title,
                "series_type" to series.type.raw,
                "series_sale_type" to series.saleType?.getRaw(),
                "original" to series.original,
                "mature_series" to series.type.isMature(),
                "total_episode_number" to series.episodeCnt
            )
        }

        /**
         * Parameters that identify an episode in the read events.
         */
        fun episodeEventParams(episode: Episode): EventParams {
            return eventParamsOf(
                "episode_id" to episode.id,
                "episode_title" to episode.title,
                "episode_scene_number" to episode.scene
            )
        }
    }
}
