/*
 * Drives the series detail screen. A load launched by startEpisodeLoad stores a SeriesDetails in
 * onSeriesClick. That value feeds bottomViewState and combinedState and is read by nearly every
 * action. Episode pages are fetched through the onUnlockTutorial pagination, and the local
 * episodes list is edited for download state. Taps and screen callbacks become one-shot Event
 * values on dialogEvent (navigation), toastEvent, wufDialogEvent or downloadEvents, plus analytics
 * via trackEvent. Most actions quietly return or show a general error toast until a load has
 * filled onSeriesClick, so startEpisodeLoad must run first.
 */
package app.series

import analytics.AnalyticsHelper.Companion.toTiaraProps
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import analytics.Pageview
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.collection2.ActionToSeries
import app.coroutines.DispatchingUseCase
import app.coroutines.EpisodeFlowUseCase
import app.coroutines.EpisodeRequestHandler
import app.coroutines.EpisodeUnlockUseCase
import app.coroutines.KeyTierSuspendAction
import app.coroutines.RepositoryAction
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.coroutines.SeriesAuthUseCase
import app.coroutines.SeriesLoader
import app.coroutines.SeriesToggleUseCase
import app.di.UiSuccess
import app.events.EventPropertyCollector
import app.events.ObservationUseCase
import app.navigation.R as NavR
import app.coroutines.EpisodeNavigationParams
import app.coroutines.SeriesPageParams
import app.coroutines.SeriesSettingAction
import app.coroutines.SeriesStatusParams
import app.params.PreferenceTask
import app.params.RepositoryTask
import app.params.StartupTask
import app.entry.ActionToInkShop
import app.resource.ActionToCollection
import app.resources2.ScreenIndex
import listeners.ToastMessage
import flags.FeatureFlags
import app.resources9.SearchPagingCoroutine
import app.lantania.unlock.UserDataViewModel
import app.tasks2.SuspendTaskLambda
import eventchannel.EventChannel
import app.ui.base2.TrackingViewModel
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.DownloadStatus
import com.lantania.model.EventPair
import com.lantania.model.EventParams
import com.lantania.model.Pagination
import com.lantania.model.collection.Collection
import com.lantania.model.collection.CollectionType
import com.lantania.model.eventPairsOf
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.KeyTier
import com.lantania.model.purchase.KeyTierItem
import com.lantania.model.series.Episode
import com.lantania.model.series.SaleType
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.toEventPairs
import com.lantania.util.Event
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Each screen-callback override below only turns its arguments into an Event on dialogEvent,
 * toastEvent or wufDialogEvent. It is the fragment that acts on that event.
 */
class SeriesDetailViewModel @Inject constructor(
    val seriesRepo: RepositoryTask,
    val episodeRepo: SeriesAuthUseCase,
    val userRepo: SeriesLoader,
    val purchaseRepo: EpisodeRequestHandler,
    val historyRepo: UserDataViewModel,
    val downloadRepo: RepositoryAction,
    val readerRepo: RepositoryUseCase,
    val notificationRepo: EpisodeUnlockUseCase,
    val settingsRepo: KeyTierSuspendAction,
    val keyTierRepo: DispatchingUseCase,
    val authRepo: StartupTask,
    val collectionRepo: UserDataViewModel,
    val bookmarkRepo: SeriesToggleUseCase,
    val onKeyTierSelected: RepositoryUseCase,
    val likeRepo: SeriesToggleUseCase,
    val featureFlags: FeatureFlags,
    val eventQueue: EventPropertyCollector,
    val downloadQueue: EpisodeFlowUseCase,
    val unlockQueue: EpisodeFlowUseCase,
    val userSettings: PreferenceTask,
    val commentRepo: KeyTierSuspendAction,
    val tracker5: EventChannel,
    val userManager: SeriesActionUseCase,
    observationUseCase: ObservationUseCase,
    observationUseCase1: ObservationUseCase
) : TrackingViewModel(0), SeriesFragmentContract, ProfileActionDirections, SeriesEventSender, com.lantania.ui.widget.ChromeEventListener, com.lantania.ui.widget.EmptyMarker {

    /**
     * Its label is the page name of the pageview sent by trackEpisodesScreen.
     */
    val analyticsSource = ScreenIndex(23)

    // Current session, starting as unauthorized until the observed flow emits.
    @Suppress("UNCHECKED_CAST")
    val sessionState = (observationUseCase.flow as Flow<SessionState>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    val uiState = MutableLiveData(SeriesViewState())
    /**
     * Repeats every value of onSeriesClick through the source added in init.
     */
    val combinedState = MediatorLiveData<Any>()
    val headerState = MutableLiveData(SeriesPostHeaderViewState())
    /**
     * Holds the loaded series details and stays null until the first load completes.
     * setSeriesSetting replaces it with a copy when the subscribe state changes.
     */
    val onSeriesClick = MutableLiveData<SeriesDetails>()
    /** The loaded series details under the name the bindings and the wait timer read. */
    val seriesDetails: MutableLiveData<SeriesDetails> get() = onSeriesClick
    /** The screen state under the name the series fragment binding reads. */
    val viewState: MutableLiveData<SeriesViewState> get() = uiState
    /** The bottom bar's state, following the loaded series details (as LambdaDispatcher 6 builds it: the first episode is locked when it is not free). */
    val bottomViewState: LiveData<SeriesBottomViewState> = onSeriesClick.map {
        // A null sale type is shown as FREE. The locked flag is the inverse of isFirstEpisodeFree,
        // so false gives true, and it stays null when that is unknown.
        SeriesBottomViewState(it.series.saleType ?: SaleType.FREE, it.series.type, it.series.isFirstEpisodeFree?.let { free -> !free }, it.navigation)
    }
    val loadingState = MutableLiveData<Any>()
    /**
     * Paging state for the episode list. Its hasNext also blocks overlapping page requests in
     * loadNextPage. startEpisodeLoad resets it.
     */
    var onUnlockTutorial = Pagination()
    /**
     * Local episode list that onContinueClick and onDownloadClick search by id. onDownloadClick
     * edits it in place and republishes it through downloadUpdates.
     */
    val episodes = ArrayList<Episode>()
    val downloadUpdates = MutableLiveData<UiSuccess<List<Episode>>>()
    /**
     * The collection that onSeriesSelected searches for a click index and that
     * onCollectionSelected compares ids against.
     */
    val collectionState = MutableLiveData<Collection?>()
    val unlockState = MutableLiveData<Any>()
    /** A series that is a web page: its address (a 400 answer whose message is a URL). */
    val navigationState = MutableLiveData<Event<String>>()
    val shareState = MutableLiveData<Any>()
    val downloadEvents = MutableLiveData<Event<Episode>>()
    val actionEvent = MutableLiveData<Any>()
    val toastEvent = MutableLiveData<Event<ToastMessage>>()
    val wifiOnlyEvent = MutableLiveData<Event<Episode>>()
    /** The auto-unlock price of the series, when its auto-unlock setting is to be opened. */
    val openAutoUnlock = MutableLiveData<Event<Int>>()
    /** The wait-until-free dialog to show: its title resource and its description. */
    val wufDialogEvent = MutableLiveData<Event<Pair<Int, String>>>()
    val pendingQueue = LinkedList<NavDirections>()
    /**
     * Analytics key/value pairs from the screen's entry. startEpisodeLoad replaces them on every
     * load. They are sent with subscribe changes, and buildEventPairs copies collection_id and
     * collection_title out of them.
     */
    val eventParams = EventParams()
    /**
     * The episode a tap was about when the unlock tutorial opened, kept for after the tutorial.
     */
    var pendingEpisode: Episode? = null
    var wufRentalMinute = 0
    /**
     * Entry reference of the current load. handleResult reuses it on reloads, and buildEventPairs
     * sends it as xref.
     */
    var refId: String? = null
    var pendingCount = 0
    var tiaraMeta: PageMeta? = null

    /**
     * The property initializers above run before this block, so sessionState is already set up
     * when the first trigger is emitted.
     */
    init {
        observationUseCase.trigger.tryEmit(Unit)
        combinedState.addSource(onSeriesClick) { combinedState.value = it }
        viewModelScope.launch(block = SuspendTaskLambda(observationUseCase1, this, null, 14))
        observationUseCase1.trigger.tryEmit(Unit)
        viewModelScope.launch(block = SeriesCollectLambda(this, null, 0))
        viewModelScope.launch(block = SeriesCollectLambda(this, null, 1))
        viewModelScope.launch(block = SeriesCollectLambda(this, null, 2))
    }

    /**
     * Logs the episodes pageview. HELIX_ID is added only when helixId is given. PUSH_TYPE is added
     * only when pushType is exactly "MESSAGE", and other push types are left out. The page meta is
     * whatever tiaraMeta holds, possibly null.
     */
    fun trackEpisodesScreen(helixId: String?, pushType: String?) {
        val props = LinkedHashMap<CustomPropsKey, Any>()
        if (helixId != null) {
            props[CustomPropsKey.HELIX_ID] = helixId
        }
        if (pushType == "MESSAGE") {
            props[CustomPropsKey.PUSH_TYPE] = "MESSAGE"
        }
        analyticsHelper.logTiaraEvent(
            Pageview(
                analyticsSource.label, "content_home_episodes", "content_home_episodes_screen",
                pageMeta = tiaraMeta, customProps = props.toTiaraProps()
            )
        )
    }

    /**
     * Starts a fresh load of a series. The entry reference is stored, paging starts over, and
     * eventParams is rebuilt from eventProps (left empty when they are null). The loader coroutine
     * then receives the id, the reference (empty text when null) and the collection and entry-path
     * values.
     */
    fun startEpisodeLoad(
        seriesId: Long,
        refId: String?,
        eventProps: Array<EventPair>? = null,
        collectionTitle: String? = null,
        collectionIndex: String? = null,
        entryPath: String? = null
    ) {
        this.refId = refId
        // A new Pagination takes its default page and hasNext again and keeps only the sort order
        // the user picked.
        onUnlockTutorial = Pagination(sort = onUnlockTutorial.sort)
        eventParams.clear()
        eventProps?.forEach {
            eventParams.add(Pair(it.key, it.value))
        }
        viewModelScope.launch(
            block = LoadSeriesDetailsCoroutine(this, seriesId, refId.orEmpty(), collectionTitle, entryPath, collectionIndex)
        )
    }

    /** The pager moved to [position]: kept in the screen state (SeriesViewState.pagerPosition). */
    fun onTabSelected(position: Int) {
        uiState.value = uiState.value?.let { SeriesViewState.`copy$default`(it, false, position, false, 9) }
    }

    /**
     * The bottom bar's continue button: opens the last read episode, or the first listed one when
     * nothing was read yet, through the episode click path.
     */
    fun onContinueClick() {
        val details = onSeriesClick.value ?: return
        val lastReadId = details.navigation?.lastReadEpisodeId
        // A null lastReadId matches no episode, so the first listed one is opened.
        val episode = episodes.firstOrNull { it.id == lastReadId } ?: episodes.firstOrNull()
        if (episode != null) {
            onEpisodeClick(episode, false)
        } else if (lastReadId != null) {
            dialogEvent.value = Event(ActionToEpisode(details.series.id, lastReadId, buildEventPairs(), true))
        }
    }

    /**
     * Opens the series a deep link names ("/<series segment>/<id>", as ProcessUrlSchemeActivity
     * builds it): its last path segment is the series id.
     */
    fun parseDeepLinkData(linkData: String, refId: String?, eventProps: Array<EventPair>?) {
        // For "/series/123/" the trailing slash is trimmed and "123" is taken, giving 123. A last
        // segment that is not a number gives null and an error toast.
        val seriesId = linkData.trimEnd('/').substringAfterLast('/').toLongOrNull()
        if (seriesId == null) {
            toastEvent.value = Event(ToastMessage(R.string.error_general))
            return
        }
        startEpisodeLoad(seriesId, refId, eventProps)
    }

    /**
     * Subscribes to or unsubscribes from the series (the toolbar's subscribe item); the loaded
     * details follow the new state, a failure goes to errorEvent.
     */
    suspend fun setSeriesSetting(series: Series, action: SeriesSettingAction) {
        // On success, bookmarked becomes true only for SUBSCRIBE and false for any other action.
        // If no details are loaded by then, nothing is updated.
        bookmarkRepo.execute(SeriesStatusParams(seriesId = series.id, status = action, eventParams = eventParams))
            .onSuccess {
                onSeriesClick.value?.let { details ->
                    onSeriesClick.value = details.copy(series = details.series.copy(bookmarked = action == SeriesSettingAction.SUBSCRIBE))
                }
            }
            .onFailure { errorEvent.value = toErrorEvent(it) }
    }

    /**
     * The episode screen closed with a result (SeriesMenuHandler): the series is loaded again, so
     * its read progress and keys are current. The code is not read.
     */
    fun handleResult(code: Int) {
        // No eventProps are passed, so the reload empties eventParams. collection_id and
        // collection_title then no longer reach buildEventPairs. Nothing happens while no series
        // is loaded.
        onSeriesClick.value?.series?.id?.let { startEpisodeLoad(it, refId) }
    }

    /**
     * The unlock sheet came back with auto-unlock turned off (SeriesResultHandler): the series is
     * loaded again, so its unlock settings are current.
     */
    fun onUnlockEpisode() = handleResult(0)

    /**
     * Needs loaded details. The unlock work runs in viewModelScope with all flags passed through,
     * so it is cancelled when the view model is cleared.
     */
    fun openEpisodeFlow(episode: Episode, forAccess: Boolean = false, fromDeeplink: Boolean = false, isSpecial: Boolean = false, withInk: Boolean = false) {
        val d = onSeriesClick.value
        if (d == null) {
            toastEvent.value = Event(ToastMessage(R.string.error_general))
            return
        }
        viewModelScope.launch {
            unlockEpisodeContinuation(d, episode, forAccess, fromDeeplink, isSpecial, withInk)
        }
    }

    /**
     * A null key is passed on to the confirm screen as empty text.
     */
    override fun showUnlockConfirm(episode: Episode, series: Series, key: String?, canAutoUnlock: Boolean) {
        dialogEvent.value = Event(OpenUnlockConfirm(episode, series, key.orEmpty(), canAutoUnlock))
    }

    /**
     * Opens a recommended series. Picking the series already on screen does nothing. A click is
     * tracked only when the series has an item type and appears in the current collection. Then
     * the content-click event is logged and navigation carries the series' refId and the series
     * screen as entry path.
     */
    override fun onSeriesSelected(series: Series, collectionId: Int) {
        val d = onSeriesClick.value
        if (d != null) {
            val current = d.series
            if (current != null && current.id == series.id) {
                return
            }
        }

        val itemType = series.itemType
        if (itemType != null) {
            // indexOf gives -1 for a series not in the collection, and takeIf turns that into
            // null, so no click is tracked for it.
            val index = collectionState.value?.series?.indexOf(series)?.takeIf { it != -1 }
            if (index != null) {
                tracker5.trackSeriesClick(index, "screen_series_detail", itemType, series.id, series.title)
            }
        }

        val previousSeriesId = onSeriesClick.value?.series?.id
        // With no details loaded, previousSeriesId.toString() gives the text "null" as the page
        // meta id.
        val meta = PageMeta(previousSeriesId.toString(), "series_id")
        val meta30 = EventMeta(
            series.id.toString(), "series_id",
            name = series.title, seriesId = series.id.toString()
        )
        val click = TiaraClickData("fans_also_read")
        val props = mapOf(CustomPropsKey.USER_ACTION to "click")
        trackEvent(TiaraActionEvent("content_home", "content_home_details", "content_click", meta, meta30, click, props.toTiaraProps()))

        val pairs = eventPairsOf(
            "xref" to series.refId,
            "entry_path" to Screen.SERIES.screenName!!
        )
        dialogEvent.value = Event(ActionToSeries(series.id, series.refId, pairs))
    }

    override fun showNewKeyPopup(episode: Episode?) {
        // Kept so the flow can resume with this episode once the tutorial closes.
        pendingEpisode = episode
        dialogEvent.value = Event(ActionOnlyNavDirections(NavR.id.action_to_unlock_tutorial))
    }

    override fun showUnauthorized() {
        dialogEvent.value = Event(ActionOnlyNavDirections(NavR.id.action_to_auth))
    }

    override fun showWufDialog(titleRes: Int, description: String) {
        wufDialogEvent.value = Event(titleRes to description)
    }

    override fun onLoginPromptClicked() = showUnauthorized()

    override fun showToast(message: ToastMessage) {
        toastEvent.value = Event(message)
    }

    /**
     * Opens the ink shop for a single episode. The ink and original_ink prices come from
     * outsideUnlock and are null when there is none, and unlock_count is always 1.
     */
    override fun showKeyTierItem(series: Series, episode: Episode, outsideUnlock: KeyTierItem?) {
        val pairs = eventPairsOf(
            "entry_path" to Screen.SERIES.screenName,
            "series_id" to series.id,
            "episode_id" to episode.id,
            "ink" to outsideUnlock?.sellingPrice,
            "original_ink" to outsideUnlock?.retailPrice,
            "unlock_count" to 1
        )
        dialogEvent.value = Event(ActionToInkShop(pairs))
    }

    /**
     * Navigates only when the tapped collection has the same id as the one in collectionState, and
     * otherwise does nothing. The series id falls back to 0 when no details are loaded.
     */
    override fun onCollectionSelected(collection: Collection) {
        val current = collectionState.value
        if (current != null && current.id == collection.id) {
            val seriesId = onSeriesClick.value?.series?.id ?: 0L
            val pairs = eventPairsOf("entry_path" to Screen.SERIES.screenName!!)
            dialogEvent.value = Event(ActionToCollection(pairs, CollectionType.FansAlsoRead, seriesId))
        }
    }

    /**
     * A tap on the post header's best collection (SeriesEventSender.openBestCollections), logged as
     * onSeriesSelected logs the fans-also-read row; the series properties ride along as custom props.
     */
    fun trackBestCollectionClick(params: EventParams, series: Series, collection: Collection) {
        val meta = PageMeta(series.id.toString(), "series_id")
        val eventMeta = EventMeta(collection.id.toString(), "collection_id", seriesId = series.id.toString())
        // The params map is added last, so a param with the same key replaces the user action
        // entry.
        val props = mapOf(CustomPropsKey.USER_ACTION to "click").toTiaraProps() + params.associate { it.first to it.second }
        trackEvent(TiaraActionEvent("content_home", "content_home_details", "content_click", meta, eventMeta, TiaraClickData("best_collection"), props))
    }

    /**
     * The post header of the loaded series: its best collection (the series' selected collection,
     * kept as it was when there is none or it fails to load), announcement, sale type, sign-in state
     * and the series itself. source is not read.
     */
    suspend fun loadRelatedSeriesSection(details: SeriesDetails, source: String?) {
        val series = details.series
        // getOrNull turns a failed load into null, so the header keeps its previous best
        // collection.
        val best = series.selectedCollectionId?.let { readerRepo.execute(app.collection.CollectionParams(it)).getOrNull() as Collection? }
        val header = headerState.value ?: SeriesPostHeaderViewState()
        // targetBestCollectionIndex is this series' position in the best collection, for example 2
        // when it is third. It is -1 when the series is not in it. The announcement, sale type
        // (UNKNOWN when null), sign-in state and series are always overwritten.
        headerState.value = (if (best == null) header else header.copy(bestCollection = best, targetBestCollectionIndex = best.series.indexOfFirst { it.id == series.id })).copy(
            seriesAnnouncement = series.announcement,
            saleType = series.saleType ?: SaleType.UNKNOWN,
            isUserLoggedIn = details.isUserLoggedIn,
            series = series
        )
    }

    /**
     * Launches the episode task only when a series is loaded and otherwise does nothing.
     */
    fun loadEpisodesFor() {
        val seriesId = onSeriesClick.value?.series?.id
        if (seriesId != null) {
            viewModelScope.launch(block = SuspendTaskLambda(this, seriesId, null, 15))
        }
    }

    /**
     * Always has entry_path and xref (xref is null when no refId is set). When present, the first
     * collection_id and first collection_title pairs from eventParams are appended.
     */
    fun buildEventPairs(): Array<EventPair> {
        val params = eventParamsOf(
            "entry_path" to Screen.SERIES.screenName,
            "xref" to refId
        )
        eventParams.firstOrNull { it.first == "collection_id" }?.let { params.put(it) }
        eventParams.firstOrNull { it.first == "collection_title" }?.let { params.put(it) }
        return params.toEventPairs()
    }

    fun loadNextSeriesPage() {
        onSeriesClick.value?.series?.let { loadNextPage(it) }
    }

    fun loadNextPage(series: Series) {
        // hasNext is false both after the last page and while a request is in flight, so calls in
        // either state return here.
        if (!onUnlockTutorial.hasNext) {
            return
        }
        val pagination = onUnlockTutorial
        // Blocks further page requests until the loader has finished.
        pagination.hasNext = false
        viewModelScope.launch {
            // The page is fetched into the local store, then the episode list follows it up to
            // that page; an empty page ends the paging.
            historyRepo.dispatchAction(EpisodeNavigationParams(series.id, pagination.page))
                .onSuccess {
                    // If page 1 returns 20 episodes, paging moves to page 2 with hasNext true. An
                    // empty page still moves the number on but sets hasNext false, which ends
                    // paging.
                    onUnlockTutorial = pagination.copy(page = pagination.page + 1, hasNext = (it as List<*>).isNotEmpty())
                    unlockQueue.send(SeriesPageParams(series.id, pagination.page))
                }
                .onFailure {
                    // The page number is unchanged, so the next call retries the same page.
                    pagination.hasNext = true
                    errorEvent.value = toErrorEvent(it)
                }
        }
    }

    /**
     * Download button of an episode row. Signed-out users are sent to sign-in first. With the
     * episodeDownload flag on, the episode goes to downloadEvents and nothing else happens.
     * Otherwise the local copy found by id decides the action, and an episode not in the list is
     * ignored.
     */
    fun onDownloadClick(episode: Episode, fromHelix: Boolean) {
        if (sessionState.value is SessionState.Unauthorized) {
            dialogEvent.value = Event(ActionOnlyNavDirections(NavR.id.action_to_auth))
            return
        }

        if (featureFlags.isEnabled("episodeDownload")) {
            downloadEvents.value = Event(episode)
            return
        }
        val current = episodes.firstOrNull { it.id == episode.id } ?: return
        val position = episodes.indexOf(current)
        when (current.downloadStatus) {
            DownloadStatus.NONE -> {
                viewModelScope.launch(
                    block = SearchPagingCoroutine(this, episode, fromHelix, position, current, null)
                )
            }
            DownloadStatus.DOWNLOADING -> {
                // The row is replaced at the same position with status NONE and progress 0, so the
                // list shows it as not downloaded at once.
                episodes.removeAt(position)
                episodes.add(position, current.copy(downloadStatus = DownloadStatus.NONE, downloadProgress = 0))
                downloadUpdates.value = UiSuccess(episodes)
                // Runs in GlobalScope, so this task is not cancelled when the view model is
                // cleared.
                GlobalScope.launch(block = SuspendTaskLambda(this, episode, null, 16))
            }
            DownloadStatus.DOWNLOADED -> onEpisodeClick(episode, false)
            DownloadStatus.FAILED -> {
            }
        }
    }

    /**
     * The click is logged only when analytics is false. onContinueClick and onDownloadClick both
     * pass false. The checks then run in order: no series loaded, restricted series, scheduled
     * episode, locked episode, and finally plain navigation.
     */
    fun onEpisodeClick(episode: Episode, analytics: Boolean) {
        if (!analytics) {
            // With no details loaded, the id and title fields become the text "null".
            val meta = PageMeta(onSeriesClick.value?.series?.id.toString(), "series_id")
            val episodeMeta = EventMeta(
                episode.id.toString(), "episode_id",
                series = onSeriesClick.value?.series?.title.toString(),
                seriesId = onSeriesClick.value?.series?.id.toString()
            )
            val click5 = TiaraClickData("episode_list")
            val properties5 = mapOf(CustomPropsKey.USER_ACTION to "click")
            trackEvent(TiaraActionEvent("content_home", "content_home_episodes", "episode_click", meta, episodeMeta, click5, properties5.toTiaraProps()))
        }
        val series = onSeriesClick.value?.series
        if (series == null) {
            toastEvent.value = Event(ToastMessage(R.string.error_general))
            return
        }
        if (series.restricted) {
            toastEvent.value = Event(ToastMessage(R.string.error_series_restricted))
            return
        }

        // A scheduled episode without early access opens only if it is unlocked and not free. For
        // example, an unlocked free one still gets the coming-soon toast.
        if (episode.scheduledDate != null && !episode.earlyAccess) {
            if (episode.unlocked && !episode.free) {
                dialogEvent.value = Event(ActionToEpisode(series.id, episode.id, buildEventPairs(), true))
                return
            }
            toastEvent.value = Event(ToastMessage(R.string.toast_coming_soon))
            return
        }

        // A locked episode goes through the unlock flow with all flags at their defaults.
        if (episode.locked) {
            openEpisodeFlow(episode)
            return
        }

        dialogEvent.value = Event(ActionToEpisode(series.id, episode.id, buildEventPairs(), true))
    }

    fun refreshUiState() {
        uiState.value = uiState.value?.let { SeriesViewState.`copy$default`(it, false, 0, false, 12) }
    }

    override fun showKeyPurchase(series: Series, episode: Episode?, keyTier: KeyTier) {
        // The unlock screen receives the current event pairs and the series id as text.
        val pairs = buildEventPairs()
        dialogEvent.value = Event(ActionToEpisodeUnlock(series, episode, keyTier, pairs, series.id.toString()))
    }
}
