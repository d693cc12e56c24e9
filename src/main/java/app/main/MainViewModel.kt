package app.main

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kakaoent.exception.KException
import com.lantania.auth.SessionState
import com.lantania.extensions.deepLinkPath
import com.lantania.model.app.Announcement
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.eventParamsOf
import com.lantania.model.purchase.InkBalance
import com.lantania.util.Event
import com.lantania.model.ads.GotInkType
import com.lantania.analytics.Screen
import announcement.GotInkParameter
import listeners.ToastMessage
import com.lantania.R
import preference.PreferenceHelper
import app.billing.PurchaseState
import app.events.EntryPathParams
import app.billing.BillingCallback
import app.billing.BillingData
import app.billing.BillingStateResult
import app.coroutines.DispatchingUseCase
import app.coroutines.RepositoryAction
import app.coroutines.SeriesToggleUseCase
import app.lantania.unlock.UserDataViewModel
import app.resources5.SuspendingAction as LoadPageUseCase
import app.params.PreferenceTask
import app.params.RepositoryTask
import app.events.UserBalanceAction
import app.events.ObservationUseCase
import app.events.UserBalanceStateProvider
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProvider
import app.analytics2.TapasAnalytics
import app.log.CrashlyticsLogger
import app.series3.InboxGiftAnalyticsHandler
import app.rating.RateMePrompt
import app.billing.BillingManager
import app.ui.base2.TrackingViewModel
import flags.FeatureFlags
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(
    val sessionRepository: LoadPageUseCase,
    val contentRepository: LoadPageUseCase,
    val announcementRepository: DispatchingUseCase,
    val preferenceTask: PreferenceTask,
    val repositoryTask: RepositoryTask,
    val screenTracker: UserBalanceAction,
    val userDataViewModel: UserDataViewModel,
    val settingsRepository: SeriesToggleUseCase,
    val inkRepository: RepositoryAction,
    val remoteConfig: FeatureFlags,
    val reviewRatingManager: RateMePrompt,
    val billingManager: BillingManager,
    val purchaseHandler: InboxGiftAnalyticsHandler,
    sessionObservation: ObservationUseCase,
    sessionState: UserBalanceStateProvider,
    contentObservation: ObservationUseCase,
    contentState: UserBalanceStateProvider
) : TrackingViewModel(0), BillingCallback {

    /**
     * Set by loadHomeAnnouncement after its attempt, success or not.
     */
    var initialized: Boolean = false

    val pageResult: MutableLiveData<Any> = MutableLiveData()

    /**
     * Eagerly starts collecting at construction. The value is Unauthorized until the first
     * emission.
     */
    val sessionState: StateFlow<SessionState> =
        sessionObservation.flow.filterIsInstance<SessionState>().stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    /**
     * Starts with a default InkBalance so observers never get null initially.
     */
    val inkBalance: MutableLiveData<InkBalance> =
        MutableLiveData(InkBalance())

    val tabResult: MutableLiveData<Any> = MutableLiveData()

    val bannerEvent: MutableLiveData<Any> = MutableLiveData()

    val dialogTrigger: MutableLiveData<Any> = MutableLiveData()

    val announcementEvent: MutableLiveData<Event<Announcement>> = MutableLiveData()

    val dismissEvent: MutableLiveData<Unit> = MutableLiveData()

    /** The bottom tabs' badges (MainNavBinding), from the badge manager's status. */
    val badgeStatus: MutableLiveData<AppBadgeStatus> = MutableLiveData()

    /** Toasts for MainActivity (a purchase that failed). */
    val event: MutableLiveData<Event<ToastMessage>> = MutableLiveData()

    /** Whether MainActivity's loading layout shows: while a purchase is being finished. */
    val loading: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** MainActivity shows the what's-new dialog when the value is false (not yet hidden). */
    val whatsNewDialog: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /** A URL for MainActivity to open (an announcement's web link). */
    val openUrlEvent: MutableLiveData<Event<String>> = MutableLiveData()

    /** The got-ink dialog after a purchase that the billing client finished here. */
    val gotInk: MutableLiveData<Event<GotInkParameter>> = MutableLiveData()

    /** A navigation command id (MainActivity.onNavCommand). */
    val navCommandEvent: MutableLiveData<Event<Int>> = MutableLiveData()

    /** Sends the comics feed back to its first item. */
    val moveFeedToTop: MutableLiveData<Event<Unit>> = MutableLiveData()

    /** MainActivity registers this view model for billing states while it lives. */
    val purchaseService: BillingManager
        get() = billingManager

    val whatsNewHelper: PreferenceHelper = PreferenceHelper(preferenceTask.preference)

    /**
     * The start of the main screen when no link opened it: the user's session and badges, the
     * ink balance sync for the home screen, then the latest announcement.
     */
    fun loadHome() {
        viewModelScope.launch {
            loadHomeSession()
            loadHomeScreenTracking()
            loadHomeAnnouncement()
        }
    }

    /** A friend-code push: the reward is in the balance, which the sync brings in. */
    fun onFriendCodeReceived() {
        viewModelScope.launch {
            screenTracker.runSuspending(EntryPathParams(Screen.HOME_TAPAS.screenName!!))
        }
    }

    /** Nothing runs only while the main screen is in front, so there is nothing to stop. */
    fun onPause() {
    }

    /** Back in front: the tab badges (library, inbox, more) are loaded again. */
    fun onResume() {
        viewModelScope.launch {
            sessionRepository.runSuspending(Unit)
        }
    }

    init {
        sessionObservation.trigger.tryEmit(Unit)
        viewModelScope.launch {
        }
        sessionState.trigger.tryEmit(Unit)
        viewModelScope.launch {
            contentObservation.flow.collect { badgeStatus.value = it as AppBadgeStatus }
        }
        contentObservation.trigger.tryEmit(Unit)
        viewModelScope.launch {
            contentState.flow.collect { inkBalance.value = it }
        }
        contentState.trigger.tryEmit(Unit)
    }

    fun showAnnouncement(
        announcement: Announcement
    ) {
        // A web link opens through MainActivity.openUrl.
        announcement.linkPath.url?.let { openUrlEvent.value = Event(it) }
        viewModelScope.launch {
        }
    }

    fun dismissAnnouncement(
        announcementId: Long
    ) {
        // The dismissal is logged before observers are notified.
        logAnnouncementDismissed(announcementId)
        // LiveData.setValue must be called on the main thread.
        dismissEvent.value = Unit
    }

    fun loadSeriesById(
        seriesId: Long
    ) {
        viewModelScope.launch {
        }
    }

    fun logAnnouncementDismissed(
        announcementId: Long
    ) {
        (analyticsHelper as TapasAnalytics).track(
            AnalyticsEvent(
                AnalyticsProvider.GA, "Announcement", eventParamsOf(
                    "action" to "p_dismiss", "label" to announcementId
                )
            )
        )
    }

    fun handleDeepLink(
        uri: Uri
    ) {
        // Only index 1 is used. For example, "x/42" yields 42. A missing or non-numeric segment
        // does nothing.
        val deepLinkPathSegments: List<String> = uri.deepLinkPath.split("/")
        val segment: String? = deepLinkPathSegments.getOrNull(1)

        if (segment != null) {
            val seriesId = segment.toLongOrNull()
            if (seriesId != null) {
                viewModelScope.launch {
                }
            }
        }
    }

    override fun onConnected() {
    }

    override fun onProductLoaded(
        billingData: BillingData
    ) {
        loading.value = Event(true)
        viewModelScope.launch {
        }
    }

    override fun onPurchaseUpdated(
        billingStateResult: BillingStateResult
    ) {
        loading.value = Event(false)
        if (billingStateResult.state == PurchaseState.PURCHASED) {
            gotInk.value = Event(
                GotInkParameter(GotInkType.PURCHASE, billingStateResult.billingData?.quantity ?: 0)
            )
        }
    }

    override fun onPurchaseFailed(
        billingStateResult: BillingStateResult
    ) {
        loading.value = Event(false)
        event.value = Event(ToastMessage(R.string.error_general))
        CrashlyticsLogger.prepare()
        // Wraps the billing error in a KException tagged "billingErrorMain", with the full result
        // string as the message.
        CrashlyticsLogger.log(
            6,
            KException("billingErrorMain", billingStateResult.error),
            billingStateResult.toString()
        )
    }
}
