package app.resources10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.lantania.util.Event
import app.events.ObservationUseCase
import app.events.SessionStateUseCase
import app.events.UserBalanceAction
import app.events.UserBalanceStateProvider
import app.params.AppBadgeHandler
import app.params.PreferenceTask
import app.resources2.ScreenIndex
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.app.AppBadgeStatus
import com.lantania.model.purchase.InkBalance
import com.lantania.model.user.User
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.ClickEvent
import app.ui.base2.TrackingViewModel

class MenuViewModel(
    val userRepository: PreferenceTask,
    val badgeRepository: AppBadgeHandler,
    val sessionRepository: UserBalanceAction,
    sessionStateUseCase: SessionStateUseCase,
    observation: ObservationUseCase,
    downloadObservation: ObservationUseCase,
    balanceStateProvider: UserBalanceStateProvider
) : TrackingViewModel(0) {

    /** The more screen's analytics names (index 20: more_screen). */
    val analyticsSource = ScreenIndex(20)

    /**
     * Collection starts at once. The value stays Unauthorized until observation.flow first emits,
     * so refreshSessionBadge skips its task before then.
     */
    val sessionState: StateFlow<SessionState> =
        observation.flow.filterIsInstance<SessionState>()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SessionState.Unauthorized
            )

    /**
     * Built from sessionStateUseCase.flow, not observation.flow. It reads User.UNKNOWN until the
     * first emission.
     */
    val currentUser: StateFlow<User> = sessionStateUseCase.flow
        .stateIn(viewModelScope, SharingStarted.Eagerly, User.UNKNOWN)

    /**
     * The more screen's events for MoreFragment: a destination of its graph, a command for the host
     * activity (BaseActivity.onNavCommand), and the screen to show after a language change.
     */
    val navigator = MutableLiveData<Event<NavDirections>>()
    val onNavCommandClick = MutableLiveData<Event<Int>>()
    val updateLocale = MutableLiveData<Event<NavDirections>>()

    /** The ink balance and the badge status, as the side menu collects them. */
    val events = MutableSharedFlow<InkBalance>(replay = 1)
    val messages = MutableSharedFlow<AppBadgeStatus>(replay = 1)

    /**
     * Property initializers run before this block, so both stateIn flows are already collecting
     * when their triggers fire. Each collection is launched before its matching trigger call.
     */
    init {
        observation.trigger.tryEmit(Unit)
        sessionStateUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch { balanceStateProvider.flow.collect { events.emit(it) } }
        balanceStateProvider.trigger.tryEmit(Unit)
        viewModelScope.launch { downloadObservation.flow.collect { messages.emit(it as AppBadgeStatus) } }
        downloadObservation.trigger.tryEmit(Unit)
    }

    /**
     * section is the event component (its action name; null is sent as empty), tagged as a
     * click.
     */
    fun trackClick(section: String?) {
        trackEvent(
            ClickEvent(
                analyticsSource.label,
                analyticsSource.description,
                section ?: "",
                null,
                null,
                null,
                mapOf(CustomPropsKey.USER_ACTION to "click")
            )
        )
    }

    /** On each resume of the more tab: the promotion badge, then the signed-in user's badges. */
    suspend fun badgeRefreshJob() {
        refreshPromotionBadge()
        refreshSessionBadge()
    }
}
