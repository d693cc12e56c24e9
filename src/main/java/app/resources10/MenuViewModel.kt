package app.resources10

import analytics.Event
import androidx.lifecycle.k0_2
import androidx.lifecycle.viewModelScope
import app.events.ObservationUseCase
import app.events.SessionStateUseCase
import app.events.UserBalanceAction
import app.events.UserBalanceStateProvider
import app.jobs.FlowCollectJob
import app.params.AppBadgeHandler
import app.params.PreferenceTask
import app.resources2.ScreenIndex
import app.util.hashMapInOf
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.user.User
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class MenuViewModel(
    val userRepository: PreferenceTask,
    val badgeRepository: AppBadgeHandler,
    val sessionRepository: UserBalanceAction,
    sessionStateUseCase: SessionStateUseCase,
    observation: ObservationUseCase,
    downloadObservation: ObservationUseCase,
    balanceStateProvider: UserBalanceStateProvider
) : TrackingViewModel(ScreenIndex(20)) {

    /**
     * Collection starts at once. The value stays Unauthorized until observation.flow first emits,
     * so refreshSessionBadge skips its task before then.
     */
    val sessionState: StateFlow<SessionState> =
        observation.flow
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

    val events: k0_2<Any> = k0_2()
    val messages: k0_2<Any> = k0_2()

    /**
     * Property initializers run before this block, so both stateIn flows are already collecting
     * when their triggers fire. Each FlowCollectJob is launched before its matching trigger call.
     */
    init {
        observation.trigger.a(Unit)
        sessionStateUseCase.trigger.a(Unit)
        viewModelScope.launch(block = FlowCollectJob(balanceStateProvider, this, null, 7))
        balanceStateProvider.trigger.a(Unit)
        viewModelScope.launch(block = FlowCollectJob(downloadObservation, this, null, 8))
        downloadObservation.trigger.a(Unit)
    }

    /**
     * section may be null and is passed through unchanged as the event component, tagged as a
     * click.
     */
    fun trackClick(section: String?) {
        trackEvent(
            Event(
                page = tracker.label,
                area = tracker.description,
                component = section,
                customProps = hashMapInOf(CustomPropsKey.USER_ACTION, "click")
            )
        )
    }
}
