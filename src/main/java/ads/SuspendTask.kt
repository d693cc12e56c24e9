/*
 * Runs one of eleven suspend bodies, chosen by an integer code, against an owner object that is
 * cast to the type that body expects. The screen bodies share one pattern: show a loading state,
 * call a repository that returns a Result, publish the items or a tracking error event into the
 * owner's observable fields, then clear the loading and refresh flags. The startup bodies throw on
 * failure instead of publishing anything. Because the class implements a suspend (CoroutineScope)
 * -> Any? function, an instance can be handed to a coroutine builder directly. The scope argument
 * is ignored.
 */
package ads

import activityinbox.InboxViewModel as ActivityInboxViewModel
import androidx.compose.runtime.y2
import app.collection2.CollectionViewModel
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.data.repository.ads.AdsRepository
import com.lantania.exception.ApiException
import com.lantania.exception.DownloadedContentExistException
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.ParentalApprovalDeniedException
import com.lantania.exception.UnauthorizedAccessException
import com.lantania.exception.UnauthorizedNoConnectivityException
import com.lantania.model.EventPair
import com.lantania.model.ads.UserEarningState
import com.lantania.model.series.Series
import com.lantania.ui.widget.EmptyMessageType
import common.EmptyListState
import claim.ClaimSource
import claim.EarningItem
import filters.FilterListViewModel
import app.genre.GenreFlowAction
import app.resource.InboxEmptyStates
import app.resource.InboxPageViewState
import inboxparams.ActivityParams
import inboxparams.MessageParams
import kotlinx.coroutines.CoroutineScope
import messageinbox.InboxViewModel
import network.ConnectionState
import options.ToggleParams
import app.preferences.PreferenceReader
import app.preferences.ThemePreferences
import app.resources14.StringIds
import app.resources13.l1_2
import app.resources17.SettingsHomeViewModel
import app.params.AppSetup
import startup.DefaultParams
import app.series3.LoadParams
import app.params.StartupTask
import app.ui.base2.TrackingViewModel
import app.di.UiError
import app.di.UiSuccess
import app.coroutines.SeriesDisplayParams
import app.auth.AppUtils
import x0.o0_2
import y0.j_2

// Coroutine bodies of several screens and startup tasks; [name] selects the body
// that runs against [owner].
class SuspendTask(
    private val name: Int,
    private val owner: Any?,
    // Flag passed by the caller, e.g. a refresh or "cancel selection" flag.
    private val sideFlag: Boolean
) : suspend (CoroutineScope) -> Any? {

    /**
     * Each branch casts owner without checking it, so an owner of the wrong type for the code
     * throws ClassCastException. Any code outside 0 to 9, negatives included, falls through to the
     * message inbox body.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (name) {
            0 -> loadInkEarn(owner as InkEarnViewModel)
            1 -> loadInboxFilters(owner as FilterListViewModel)
            2 -> checkAgeSignals(owner as AppSetup)
            3 -> advertisingIdTask(owner as StartupTask)
            4 -> genreListTask(owner as GenreFlowAction)
            5 -> seriesEventsTask(owner as CollectionViewModel)
            6 -> loadActivityInbox(owner as ActivityInboxViewModel)
            7 -> toggleSettingTask(owner as SettingsHomeViewModel)
            8 -> clipboardTask(owner as o0_2)
            9 -> flagSyncTask(owner as j_2)
            else -> loadMessageInbox(owner as InboxViewModel)
        }
    }

    private suspend fun loadInkEarn(p: InkEarnViewModel): Unit {
        val claimEvent = p.claimEvent
        val inkBalance = p.inkBalance
        val isLoading = p.isLoading
        // The loading state is shown only on a plain load with no earlier claim list, so a refresh
        // never blanks items that are already on screen.
        if (!sideFlag && claimEvent.value == null) {
            isLoading.value = EmptyMessageType.LOADING
        }
        val earning = p.inkRepository.loadEarning()
        if (earning.isSuccess) {
            val state: UserEarningState = earning.getOrThrow()
            val items = ArrayList<EarningItem>()
            // The list is built in a fixed order, with campaigns last. For example, an unclaimed
            // amount of 0, the offer wall on and two campaigns give four items: OFFER_WALL,
            // INVITE_CODE and then the two campaigns. INVITE_CODE is added on every success.
            if (state.unclaimedAmount != 0) {
                items.add(EarningItem(ClaimSource.UNCLAIMED, state.unclaimedAmount))
            }
            if (state.tapjoyOn) {
                items.add(EarningItem(ClaimSource.OFFER_WALL, state.commonMinimumReward))
            }
            items.add(EarningItem(ClaimSource.INVITE_CODE, state.inviteCodeReward))
            items.addAll(state.campaigns)
            claimEvent.value = items
        }
        val e = earning.exceptionOrNull()
        if (e != null) {
            p.errorEvent.value = TrackingViewModel.toErrorEvent(e)
        }
        // These resets run after both success and failure, so the loading state never stays stuck.
        isLoading.value = EmptyMessageType.NONE
        inkBalance.value = false
        return kotlin.Unit
    }

    private suspend fun loadInboxFilters(p: FilterListViewModel): Unit {
        val inboxEmpty = p.status
        val fail = p.errorEvent
        // A signed-out session ends the load early with an UiError and no repository call. The
        // empty-state field is left unchanged.
        if (p.sessionManager.sessionState.value is SessionState.Unauthorized) {
            p.refreshState.value = false
            p.filters.value = UiError(UnauthorizedAccessException())
            return kotlin.Unit
        }
        // A refresh shows only the refresh indicator. A plain load replaces the status with
        // LOADING.
        if (sideFlag) {
            p.refreshState.value = true
        } else {
            inboxEmpty.value = EmptyMessageType.LOADING
        }
        val result = p.repository.loadFilters()
        if (result.isSuccess) {
            val list = result.getOrThrow()
            // An empty result sets the empty state but leaves p.filters holding its previous
            // value.
            if (list.isEmpty()) {
                inboxEmpty.value = EmptyListState
            } else {
                inboxEmpty.value = EmptyMessageType.NONE
                p.filters.value = UiSuccess(list)
            }
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            inboxEmpty.value = EmptyListState
            fail.value = TrackingViewModel.toErrorEvent(e)
        }
        p.refreshState.value = false
        return kotlin.Unit
    }

    /**
     * Runs the startup steps in order and returns the loaded user. Each step that fails in a way
     * the code treats as fatal throws out of the task, so the later steps do not run.
     */
    private suspend fun checkAgeSignals(p: AppSetup): Any? {
        val userAuthorized = p.sessionManager.isUserAuthorized()
        val serverState = p.appRepository.checkApiServerState()
        val serverError = serverState.exceptionOrNull()
        // A signed-in user may go on when the server check fails
        if (serverError != null && !userAuthorized) {
            // Without a network, the server's own error is replaced by
            // UnauthorizedNoConnectivityException.
            if (p.connectivityMonitor.state != ConnectionState.NOT_CONNECTED) {
                throw serverError
            }
            throw UnauthorizedNoConnectivityException()
        }
        try {
            p.prepareUser(kotlin.Unit)
        } catch (e: Exception) {
            // Only a denied parental approval stops the startup here
            if (e is ParentalApprovalDeniedException) {
                throw e
            }
        }
        p.prepareApp(DefaultParams)
        p.genreRepository.syncGenreList()
        p.downloadRepository.validateDownloadContent()
        // The outcome depends on the sign-in state. A signed-out user gets e rethrown. A signed-in
        // user whose load fails with NoConnectivityException gets IllegalAccessException instead.
        // Any other failure is rethrown as e.
        val userResult = p.loadUser(LoadParams(true))
        val e = userResult.exceptionOrNull()
        if (e != null) {
            val error = if (!userAuthorized || e !is NoConnectivityException) e else null
            throw error ?: IllegalAccessException()
        }
        return userResult.getOrNull()
    }

    private suspend fun advertisingIdTask(p: StartupTask): Unit {
        val adsRepo = p.source as AdsRepository
        val prefs = p.target as PreferenceReader
        val idResult = adsRepo.getAdvertisingId()
        // getOrThrow makes a failed ID lookup end the task before anything is read or written.
        val localFlag = idResult.getOrThrow()
        val store = prefs as ThemePreferences
        var flagSet = false
        try {
            // A failed read of the flag is treated as false, which forces the write below.
            flagSet = store.preferences.getBoolean("ifa_initialize", false)
        } catch (_: Exception) {
        }
        val storedFlag = store.getString("ifa", null)
        // The ID is written and sent when the caller forces it, when it was never initialised, or
        // when it differs from the stored one. For example, a stored "a" and a new "b" trigger the
        // update. The preferences are written before the repository call, so they stay updated
        // even if that call throws.
        if (sideFlag || !flagSet || localFlag != storedFlag) {
            store.putBoolean("ifa_initialize", true)
            store.putString("ifa", localFlag)
            adsRepo.updateAdvertisingId(localFlag)
        }
        return kotlin.Unit
    }

    private suspend fun genreListTask(p: GenreFlowAction): Any? {
        val repo = p.genreRepository
        val list = repo.getGenreList(sideFlag)
        return list
    }

    private suspend fun seriesEventsTask(p: CollectionViewModel): Unit {
        val eventData = p.args
        // A missing entry_path pair counts as not coming from the series screen.
        val isSeries = (eventData.eventPairs.firstOrNull { pr: EventPair -> pr.key == "entry_path" }?.value == Screen.SERIES.screenName)
        p.messageLiveData.value = if (isSeries) StringIds.fan_also_read else StringIds.recommendation_for_you
        val seriesResult = p.coverImage(
            SeriesDisplayParams(eventData.sourceId, isSeries, true)
        )
        if (seriesResult.isSuccess) {
            val seriesList = seriesResult.getOrThrow()
            val seriesItem = seriesList.firstOrNull<Series>()
            // The tracking code is -1 for the series entry path and -3 otherwise. seriesItem is
            // null when the list is empty.
            val code = if (isSeries) -1L else -3L
            CollectionViewModel.addTrackingParams(p, code, seriesItem?.refId, 2)
            CollectionViewModel.appendPage(p, p.args.type, seriesList, null, null)
        }
        return kotlin.Unit
    }

    private suspend fun loadActivityInbox(p: ActivityInboxViewModel): Unit {
        val handle = p.savedStateHandle
        val store = p.state
        // A LOADING status replaces the current one only on a plain load when the page holds no
        // items and does not already show the activity empty state.
        if (!sideFlag) {
            val curViewState = store.value as InboxPageViewState?
            if (curViewState != null && curViewState.items.isEmpty() && curViewState.status != InboxEmptyStates.activityEmpty) {
                store.value = curViewState.copy(status = EmptyMessageType.LOADING)
            }
        }
        // Fresh data is requested on a refresh or while nothing has loaded yet. The loaded flag is
        // kept both in the saved state handle and on the view model, so it survives process
        // restoration.
        val result = p.activityRepository(ActivityParams(sideFlag || !p.activityDataLoaded, false))
        if (result.isSuccess) {
            val list = result.getOrThrow()
            handle.set("saved_state_activity_data_loaded", true)
            p.activityDataLoaded = true
            val cur = store.value as InboxPageViewState?
            val invitesState = if (list.isNotEmpty()) EmptyMessageType.NONE else InboxEmptyStates.activityEmpty
            store.value = cur?.copy(status = invitesState, items = list)
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            // Clearing the flag on failure makes the next call request fresh data again.
            handle.set("saved_state_activity_data_loaded", false)
            p.activityDataLoaded = false
            // An unauthorized error switches the page to the gift empty state. Other ApiExceptions
            // raise an error event, and any other exception changes neither.
            if (e is UnauthorizedAccessException) {
                val cur = store.value as InboxPageViewState?
                store.value = cur?.copy(status = InboxEmptyStates.giftEmpty)
            } else if (e is ApiException) {
                p.errorEvent.value = TrackingViewModel.toErrorEvent(e)
            }
        }
        // If the state is null, every copy above yields null, so the store stays null.
        val cur2 = store.value as InboxPageViewState?
        store.value = cur2?.copy(isRefreshing = false)
        p.loading.set(false)
        return kotlin.Unit
    }

    private suspend fun toggleSettingTask(p: SettingsHomeViewModel): Unit {
        val settingsRepo = p.settingsRepository
        val result = settingsRepo(ToggleParams(sideFlag))
        val e = result.exceptionOrNull()
        if (e != null) {
            // Downloaded content that already exists is sent through its own event instead of the
            // generic error event.
            if (e is DownloadedContentExistException) {
                AppUtils.sendEvent(kotlin.Unit, p.downloadExistEvent)
            } else {
                p.errorEvent.value = TrackingViewModel.toErrorEvent(e)
            }
        }
        return kotlin.Unit
    }

    private suspend fun clipboardTask(p: o0_2): Unit {
        val cancelSelection = sideFlag
        val selectedText: h3.h_2?
        if (!h3.o0_2.c(p.p().b)) {
            selectedText = uy.a_2.y(p.p())
            if (cancelSelection) {
                // Collapse the selection to its end
                val cursor = h3.o0_2.e(p.p().b)
                val newValue = o0_2.g(p.p().a, h3.g0_2.b(cursor, cursor))
                p.c.invoke(newValue)
                p.s(m0.f0_2.None)
            }
        } else {
            selectedText = null
        }
        // The text goes to the system clipboard through setPrimaryClip. The copy is skipped when
        // p.g is null.
        if (selectedText != null) {
            val clipboard = p.g
            if (clipboard != null) {
                val clipEntry = g0.b_2.a(selectedText)
                (clipboard as x2.h_2).a.a.setPrimaryClip(clipEntry.a)
            }
        }
        return kotlin.Unit
    }

    private suspend fun flagSyncTask(p: j_2): Unit {
        // l1_2.L is called only when sideFlag differs from the Boolean read from p.g, so an equal
        // value makes no call.
        if (sideFlag != (p.g as y2<*>).value as Boolean) {
            l1_2.L(p, sideFlag, p.j.l())
        }
        return kotlin.Unit
    }

    private suspend fun loadMessageInbox(p: InboxViewModel): Unit {
        val handle = p.savedState
        val store = p.messages
        if (!sideFlag) {
            val curStateObj = store.value as InboxPageViewState?
            val itemsEmpty = curStateObj != null && curStateObj.items.isEmpty() && curStateObj.status != InboxEmptyStates.inboxEmpty
            if (itemsEmpty) {
                store.value = curStateObj!!.copy(status = EmptyMessageType.LOADING)
            }
        }
        // The same force-refresh rule as the activity inbox applies, and here every failure raises
        // an error event.
        val result = p.repository(MessageParams(!p.messageDataLoaded || sideFlag))
        if (result.isSuccess) {
            val list = result.getOrThrow()
            handle.set("saved_state_message_data_loaded", true)
            p.messageDataLoaded = true
            val cur = store.value as InboxPageViewState?
            val state = if (list.isNotEmpty()) EmptyMessageType.NONE else InboxEmptyStates.inboxEmpty
            store.value = cur?.copy(status = state, items = list)
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            handle.set("saved_state_message_data_loaded", false)
            p.messageDataLoaded = false
            p.errorEvent.value = TrackingViewModel.toErrorEvent(e)
        }
        // Runs once, after the first load for a signed-in user
        if (!p.loadRequested && p.uiState.sessionState.value is SessionState.Authorized) {
            p.loadRequested = true
            p.session.loadData()
        }
        // The refresh indicator and the isReady flag are cleared after both success and failure.
        val cur2 = store.value as InboxPageViewState?
        store.value = cur2?.copy(isRefreshing = false)
        p.isReady.set(false)
        return kotlin.Unit
    }
}
