/*
 * Runs a series detail screen: it loads a series's details and a paged episode list into LiveData,
 * and turns taps into one-shot navigation, toast and tracking events. The loaded SeriesDetails is
 * the shared state that most handlers read. Until refreshEpisodeList has stored one,
 * fetchSeriesDetails and onEpisodeListEndReached do nothing, and openEpisode and
 * requestEpisodeUnlock show a general error. refreshEpisodeList also resets the episode list, the
 * pagination and the event params that buildEventPairs forwards. The session flow decides whether
 * episode taps go to sign-in, and it clears the episode chosen for unlock when the user signs out.
 */
package com.lantania.ui.series

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.AppDependencies
import base.BaseViewModel
import com.lantania.analytics.Screen
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.exception.ApiException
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
import com.lantania.model.series.Series
import com.lantania.model.series.SeriesDetails
import com.lantania.model.toEventPairs
import com.lantania.util.Event
import common.ToastMessage
import config.FeatureFlags
import content.RemoteConfig
import content.SeriesRepository
import content.SessionRepository
import domain.ContentLoader
import domain.DialogManager
import domain.DownloadManager
import domain.EpisodeCache
import domain.EpisodeRepository
import domain.EventTracker
import domain.NotificationSettingsRepository
import domain.PaymentManager
import domain.PurchaseRepository
import domain.SubscriptionManager
import domain.TiaraLogger
import domain.UserRepository
import errors.handleApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import screen.ActionToCollection
import screen.ActionToEpisode
import screen.ActionToEpisodeUnlock
import screen.ActionToInkShop
import screen.ActionToKeyTier
import screen.ActionToSeries
import screen.BannerState
import screen.R
import screen.SeriesEventListener
import screen.SeriesToolbarState
import settings.SettingsRepository
import tiara.TiaraClickEvent
import tiara.TiaraClickItem
import tiara.TiaraPageMeta
import tiara.TiaraPageViewEvent
import tiara.TiaraSection
import tracking.ExhibitionClickTracker
import ui.ListState
import util.customPropsOf
import java.util.LinkedList
import navigation.R as NavR

/**
 * A ViewModel controlling a series detail screen
 */
class SeriesViewModel(
    private val seriesRepository: SeriesRepository,
    private val episodeRepository: EpisodeRepository,
    private val userRepository: UserRepository,
    private val purchaseRepository: PurchaseRepository,
    private val analyticsTracker: EventTracker,
    private val downloadManager: DownloadManager,
    private val networkMonitor: NotificationSettingsRepository,
    private val paymentManager: PaymentManager,
    private val subscriptionManager: SubscriptionManager,
    private val episodeCache: EpisodeCache,
    private val remoteConfig: RemoteConfig,
    private val tiaraTracker: EventTracker,
    private val tiaraLogger: TiaraLogger,
    private val deepLinkHandler: NotificationSettingsRepository,
    private val adLogger: TiaraLogger,
    private val featureFlags: FeatureFlags,
    private val settingsStore: SettingsRepository,
    private val seriesLoader: ContentLoader,
    private val episodeLoader: ContentLoader,
    private val sessionTracker: SessionRepository,
    private val keyTierStore: SubscriptionManager,
    private val clickTracker: ExhibitionClickTracker,
    private val dialogManager: DialogManager,
    appDependencies: AppDependencies,
    purchaseDependencies: AppDependencies
) : BaseViewModel({ }), SeriesEventListener {

    // Turns the session flow into a StateFlow that collects eagerly and starts as Unauthorized, so
    // onEpisodeClick can read value synchronously; every Unauthorized emission also drops the
    // episode stored by onEpisodeUnlockRequested.
    private val sessionState = appDependencies.flow
        .onEach { if (it is SessionState.Unauthorized) selectedEpisode = null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    /* LiveData */
    private val toolbarState = MutableLiveData(SeriesToolbarState())

    // Republishes each seriesDetails value through the source attached in init; no other source is
    // attached here.
    private val combinedSeries = MediatorLiveData<SeriesDetails>()
    private val bannerState = MutableLiveData(BannerState())
    private val seriesDetails = MutableLiveData<SeriesDetails>()
    private val loadingState = MutableLiveData<Boolean>()

    /* Private */
    private var episodePagination = Pagination()
    // Holds every page loaded so far, in order. A new ListState is built around this same list
    // after each page or download-status change, and refreshEpisodeList clears it.
    private var episodeList = arrayListOf<Episode>()

    private val episodeListState = MutableLiveData<ListState>()
    // Holds the fans-also-read collection built from the last loaded series. onSeriesClick looks
    // up a clicked item's index in it, and showFansAlsoRead only acts on a collection with the
    // same id.
    private val collectionState = MutableLiveData<Collection>()
    private val unlockState = MutableLiveData<Unit>()
    private val keyTierState = MutableLiveData<Unit>()
    private val recommendationState = MutableLiveData<Unit>()

    // Receives the tapped episode when the episodeDownload flag blocks onEpisodeClick.
    val errorState = MutableLiveData<Event<Episode>>()
    private val episodeUpdateState = MutableLiveData<Unit>()

    private var pendingActions = LinkedList<Unit>()

    // Filled from the params of the latest refreshEpisodeList call; buildEventPairs forwards only
    // its collection_id and collection_title entries.
    private var eventParams = EventParams()
    // Holds the xref from the latest refreshEpisodeList call, which buildEventPairs sends as xref.
    private var referenceId: String? = null
    /* Selections */
    private var selectedEpisode: Episode? = null

    /* Tiara */
    private var tabIndex: Int = 0
    private var tiaraProps: TiaraPageMeta? = null

    // The collector on purchaseDependencies.flow is launched before its params get tryEmit, and
    // each emission refetches series details, which is a no-op until a series is loaded. The
    // unlock check, key tier fetch and expired-download cleanup run as separate coroutines with no
    // order between them.
    init {
        appDependencies.params.tryEmit(Unit)
        combinedSeries.addSource(seriesDetails) { combinedSeries.value = it }
        viewModelScope.launch {
            purchaseDependencies.flow.collect { fetchSeriesDetails() }
        }
        purchaseDependencies.params.tryEmit(Unit)
        viewModelScope.launch { purchaseRepository.checkUnlock() }
        viewModelScope.launch { keyTierStore.fetchKeyTiers() }
        viewModelScope.launch { downloadManager.deleteExpiredEpisodeContent() }
    }

    // A tap on the series already shown does nothing. Exhibition tracking needs an itemType and a
    // match in the stored collection, and it reports that collection's index rather than position.
    // For example, a series third in the collection is tracked with index 2. The click log and
    // navigation happen either way.
    override fun onSeriesClick(series: Series, position: Int) {
        if (seriesDetails.value?.series?.id == series.id) return
        series.itemType?.let { itemType ->
            collectionState.value?.series?.indexOf(series)?.takeIf { it != -1 }?.let { index ->
                clickTracker.trackExhibitionItemClick(
                    index,
                    "screen_series_detail",
                    itemType,
                    series.id,
                    series.title
                )
            }
        }
        // The page meta uses the shown series id; if no series is loaded, toString on null yields
        // "null".
        trackClick(
            TiaraClickEvent(
                "content_home",
                "content_home_details",
                "content_click",
                TiaraPageMeta(seriesDetails.value?.series?.id.toString(), "series_id"),
                TiaraClickItem(
                    series.id.toString(),
                    "series_id",
                    name = series.title,
                    metaId = series.id.toString()
                ),
                TiaraSection("fans_also_read"),
                customPropsOf(CustomPropsKey.USER_ACTION, "click")
            )
        )
        // Navigation passes the tapped series's refId both as its own argument and as the xref
        // event pair.
        eventState.value = Event(
            ActionToSeries(
                series.id,
                series.refId,
                eventPairsOf(
                    "xref" to series.refId,
                    "entry_path" to Screen.SERIES.screenName!!
                )
            )
        )
    }

    // Stores the episode as selectedEpisode before opening the unlock tutorial; a later
    // Unauthorized session state clears it.
    override fun onEpisodeUnlockRequested(episode: Episode) {
        selectedEpisode = episode
        eventState.value = Event(ActionOnlyNavDirections(NavR.id.action_to_unlock_tutorial))
    }

    override fun onAuthRequested() {
        eventState.value = Event(ActionOnlyNavDirections(NavR.id.action_to_auth))
    }

    // The ink amounts come from the chosen key tier item, so a null item sends null for both
    // prices; unlock_count is always 1.
    override fun onUnlockWithInk(series: Series, episode: Episode, item: KeyTierItem?) {
        eventState.value = Event(
            ActionToInkShop(
                eventPairsOf(
                    "entry_path" to Screen.SERIES.screenName,
                    "series_id" to series.id,
                    "episode_id" to episode.id,
                    "ink" to item?.sellingPrice,
                    "original_ink" to item?.retailPrice,
                    "unlock_count" to 1
                )
            )
        )
    }

    override fun showMessage(message: ToastMessage) {
        messageState.value = Event(message)
    }

    // Navigates only when the given collection's id matches the stored one, and it passes the
    // current series id as collectionId, or 0 when none is loaded.
    override fun showFansAlsoRead(collection: Collection) {
        collectionState.value?.takeIf { it.id == collection.id }?.let {
            eventState.value = Event(
                ActionToCollection(
                    eventPairsOf(
                        "entry_path" to Screen.SERIES.screenName!!
                    ),
                    collectionType = CollectionType.FansAlsoRead,
                    collectionId = seriesDetails.value?.series?.id ?: 0L
                )
            )
        }
    }

    // Reloads details for the series already shown, using its id; with nothing loaded there is no
    // id and no request.
    fun fetchSeriesDetails() {
        seriesDetails.value?.series?.id?.let {
            viewModelScope.launch {
                seriesDetails.value = seriesRepository.getSeriesDetails(it)
            }
        }
    }

    // Always includes entry_path and xref, which may be null. collection_id and collection_title
    // are added only when the last refresh params held them, and the first entry with each key
    // wins.
    fun buildEventPairs(): Array<EventPair> {
        return eventParamsOf(
            "entry_path" to Screen.SERIES.screenName,
            "xref" to referenceId,
        ).apply {
            eventParams.firstOrNull { it.first == "collection_id" }?.let { this.put(it) }
            eventParams.firstOrNull { it.first == "collection_title" }?.let { this.put(it) }
        }.toEventPairs()
    }

    // Does nothing until a series has been loaded.
    fun onEpisodeListEndReached() {
        seriesDetails.value?.series?.let { loadMoreEpisodes(it) }
    }

    // hasNext acts as the in-flight guard. It is set to false before the request, so repeat calls
    // return at the top, and it is set back to true only when a non-empty page arrives. For
    // example, a page of 20 appends 20 and reopens paging, while an empty page leaves hasNext
    // false until refreshEpisodeList installs a new Pagination.
    fun loadMoreEpisodes(series: Series) {
        if (!episodePagination.hasNext) return
        val pagination = episodePagination
        pagination.hasNext = false
        viewModelScope.launch {
            val newList = episodeRepository.getAll(
                seriesId = series.id,
                paginationValue = pagination
            )
            if (newList.isNotEmpty()) {
                episodeList.addAll(newList)
                pagination.hasNext = true
                episodeListState.value = ListState(episodeList)
            }
        }
    }

    // Checks run in this order: an unauthorized session goes to sign-in. Next, the episodeDownload
    // flag, which counts as true when unset, sends the episode to errorState and stops. Otherwise
    // the episode is matched by id in the loaded list, episodes not in it are ignored, and its
    // download status picks the action.
    fun onEpisodeClick(episode: Episode, fromRecommendation: Boolean) {
        if (sessionState.value is SessionState.Unauthorized) {
            eventState.value = Event(ActionOnlyNavDirections(NavR.id.action_to_auth))
            return
        }
        if (featureFlags.store.getBoolean("episodeDownload", true)) {
            errorState.value = Event(episode)
            return
        }
        val actionsTaken = episodeList
        actionsTaken.firstOrNull { it.id == episode.id }?.let { content ->
            val index = actionsTaken.indexOf(content)
            when (content.downloadStatus) {
                // The index is taken before the download suspends; when the download finishes, the
                // item at that index is replaced with a copy carrying the returned status.
                DownloadStatus.NONE -> {
                    viewModelScope.launch {
                        val status = downloadManager.downloadEpisode(episode, fromRecommendation)
                        actionsTaken[index] = content.copy(downloadStatus = status)
                        episodeListState.value = ListState(actionsTaken)
                    }
                }

                // The list shows NONE with progress 0 at once, before the deletion below has run.
                DownloadStatus.DOWNLOADING -> {
                    actionsTaken.removeAt(index)
                    actionsTaken.add(
                        index,
                        content.copy(downloadStatus = DownloadStatus.NONE, downloadProgress = 0)
                    )
                    episodeListState.value = ListState(actionsTaken)

                    // Runs outside the ViewModel's scope so the deletion is not cancelled with the screen
                    GlobalScope.launch {
                        downloadManager.deleteEpisode(episode)
                    }
                }

                // A downloaded episode opens as not coming from a recommendation; a failed one
                // does nothing.
                DownloadStatus.DOWNLOADED -> openEpisode(episode, false)

                DownloadStatus.FAILED -> {}
            }
        }
    }

    // The click is logged only when not coming from a recommendation. Cases are then checked in
    // order: restricted series, scheduled non-early-access episode, locked episode, and finally a
    // plain open. No loaded series gives a general error toast.
    fun openEpisode(episode: Episode, fromRecommendation: Boolean) {
        if (!fromRecommendation) {
            trackClick(
                TiaraClickEvent(
                    "content_home",
                    "content_home_episodes",
                    "episode_click",
                    TiaraPageMeta(seriesDetails.value?.series?.id.toString(), "series_id"),
                    TiaraClickItem(
                        episode.id.toString(),
                        "episode_id",
                        name = seriesDetails.value?.series?.title.toString(),
                        metaId = seriesDetails.value?.series?.id.toString()
                    ),
                    TiaraSection("episode_list"),
                    customPropsOf(CustomPropsKey.USER_ACTION, "click")
                )
            )
        }

        seriesDetails.value?.series?.let { series ->
            if (series.restricted) {
                messageState.value = Event(ToastMessage(R.string.error_series_restricted))
            } else if (episode.scheduledDate != null && !episode.earlyAccess) {
                // A scheduled episode opens only if it is unlocked and not free. For example,
                // scheduledDate set, earlyAccess false, unlocked true and free false opens the
                // episode, while a free scheduled episode shows coming soon even when unlocked.
                if (episode.unlocked && !episode.free) {
                    eventState.value = Event(
                        ActionToEpisode(
                            seriesId = series.id,
                            episodeId = episode.id,
                            buildEventPairs(),
                            showAd = true
                        )
                    )
                } else {
                    messageState.value = Event(ToastMessage(R.string.toast_coming_soon))
                }
            } else if (episode.locked) {
                // Uses the default flags, so no confirmation, no VIP charge and no selected unit.
                requestEpisodeUnlock(episode)
            } else {
                eventState.value = Event(
                    ActionToEpisode(
                        seriesId = series.id,
                        episodeId = episode.id,
                        buildEventPairs(),
                        showAd = true
                    )
                )
            }
        } ?: run { messageState.value = Event(ToastMessage(R.string.error_general)) }
    }

    // Only filterActive changes and the other toolbar fields keep their values; a null state stays
    // null.
    fun clearFilterState() {
        toolbarState.value = toolbarState.value?.copy(filterActive = false)
    }

    // Hands the error to handleApiException on this ViewModel.
    override fun onError(e: ApiException) {
        handleApiException(e)
    }

    // The Tiara page meta id is the series id as a string.
    override fun onKeyTierSelected(series: Series, episode: Episode, keyTier: KeyTier) {
        eventState.value = Event(
            ActionToKeyTier(
                series,
                episode,
                keyTier,
                eventPairs = buildEventPairs(),
                tiaraPageMetaId = series.id.toString()
            )
        )
    }

    // Forwards all four arguments unchanged in the unlock navigation event.
    override fun onEpisodeRewardResult(episode: Episode, series: Series?, key: String, isSelectedUnit: Boolean) {
        eventState.value = Event(
            ActionToEpisodeUnlock(
                episode,
                series,
                key,
                isSelectedUnit
            )
        )
    }

    // These helpers take the ViewModel as an argument or receiver, and they read its private state
    // directly.
    companion object {
        /**
         * The page view carries tiaraProps as page meta. HELIX_ID is added only for a non-null id,
         * and PUSH_TYPE only when pushType is exactly "MESSAGE".
         */
        fun trackEpisodeListView(
            model: SeriesViewModel,
            id: String?,
            pushType: String?
        ) = with(model) {
            pageTracker.trackPageView(
                TiaraPageViewEvent(
                    sessionManager.uuid(),
                    "content_home_episodes",
                    "content_home_episodes_screen",
                    pageMeta = tiaraProps,
                    customProps = buildMap {
                        id?.let { put(CustomPropsKey.HELIX_ID, it) }
                        if (pushType == "MESSAGE") put(
                            CustomPropsKey.PUSH_TYPE,
                            "MESSAGE"
                        )
                    }
                )
            )
        }

        /**
         * Resets per-series state before loading. It clears the episode list, starts a new
         * Pagination that keeps the previous sort, and replaces eventParams with the given params.
         * The details request runs in a coroutine, so seriesDetails and collectionState change
         * only after it returns, and no episode page is requested here.
         */
        fun SeriesViewModel.refreshEpisodeList(
            seriesId: Long,
            xref: String?,
            params: Array<EventPair>? = null,
            collectionId: String? = null,
            collectionTitle: String? = null,
            pushType: String? = null
        ) {
            referenceId = xref
            episodeList.clear()
            episodePagination = Pagination(sort = episodePagination.sort)
            eventParams.clear()
            params?.forEach {
                eventParams.add(
                    Pair(
                        it.key,
                        it.value
                    )
                )
            }
            viewModelScope.launch {
                seriesDetails.value = seriesRepository.getSeriesDetails(
                    seriesId,
                    xref,
                    collectionId,
                    pushType,
                    collectionTitle
                )
                // The loaded series' related series make up the fans-also-read collection.
                seriesDetails.value?.series?.let {
                    collectionState.value = Collection(
                        Collection.FAN_ALSO_READ_ID,
                        series = it.relatedSeries,
                        titleResId = R.string.fan_also_read
                    )
                }
            }
        }

        /**
         * seriesId here holds the whole current SeriesDetails. When it is null a general error
         * toast is shown; otherwise the unlock info request gets that object, the episode and the
         * three flags unchanged.
         */
        fun SeriesViewModel.requestEpisodeUnlock(
            episode: Episode,
            showUserConfirmation: Boolean = false,
            canChargeVIP: Boolean = false,
            isSelectedUnit: Boolean = false
        ) {
            val seriesId = seriesDetails.value
            when {
                seriesId == null -> {
                    messageState.value = Event(ToastMessage(R.string.error_general))
                }
                else -> {
                    viewModelScope.launch {
                        purchaseRepository.getEpisodeUnlockInfo(
                            seriesId,
                            episode,
                            showUserConfirmation,
                            canChargeVIP,
                            isSelectedUnit
                        )
                    }
                }
            }

        }
    }
}
