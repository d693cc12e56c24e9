/*
 * Backs the settings home screen. At start it loads privacy settings and review-prompt state, and
 * it mirrors the session as a StateFlow. Menu clicks become LiveData events that the screen
 * observes. Navigation goes through navigateEvent as NavDirections, while more, terms, member ID,
 * logout and session changes each have their own event. logout() clears data through
 * userRepository and reports success on sessionEvent.
 */
package app.resources17

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import auth.ClearDataParams
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.auth.userId
import com.lantania.model.app.PrivacySettings
import com.lantania.util.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.navigation3.ViewIds
import app.params.PreferenceTask
import usecase.AuthUseCase
import app.rating.RateMePrompt
import app.events.ObservationUseCase
import app.ui.base2.TrackingViewModel
import app.resources17.GeneralEventType as SettingsMenuKey

class SettingsHomeViewModel(
    val settingsRepository: PreferenceTask,
    val userRepository: AuthUseCase,
    val reviewRatingManager: RateMePrompt,
    observationUseCase: ObservationUseCase,
) : TrackingViewModel(), SettingsEventActions {

    /**
     * Stays null until a repository load succeeds, and a failed load leaves the previous value in
     * place.
     */
    var privacySettings: PrivacySettings? = null

    val consentStatusFlow = MutableStateFlow(false)

    @Suppress("UNCHECKED_CAST")
    val sessionState: StateFlow<SessionState> =
        (observationUseCase.flow as Flow<SessionState>).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            SessionState.Unauthorized
        )

    val moreEvent = MutableLiveData<Event<Unit>>()
    val userIdEvent = MutableLiveData<Event<Long?>>()
    val termsEvent = MutableLiveData<Event<Unit>>()
    val sessionEvent = MutableLiveData<Event<Unit>>()
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent = MutableLiveData<Event<NavDirections>>()
    /**
     * These two start at false and -1 and are filled once the init coroutine queries
     * reviewRatingManager.
     */
    val isReviewDialogEnabled = MutableStateFlow(false)
    val lastReviewRequestDate = MutableStateFlow(-1L)


    init {
        // tryEmit does not suspend, so construction is not held up, and its return value is
        // ignored.
        observationUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch {
            // The review values are read before the privacy settings load in the same coroutine,
            // so that load starts only after both calls return.
            with(reviewRatingManager) {
                isReviewDialogEnabled.value = isReviewEnabled()
                lastReviewRequestDate.value = getLastReviewRequestDate()
            }
            settingsRepository.T(null)
                .onSuccess {
                    // The result is cast, so a value that is not PrivacySettings throws
                    // ClassCastException inside the coroutine.
                    privacySettings = it as PrivacySettings
                }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // sessionEvent is posted only after the log-out succeeds; a failed one sends no event.
            userRepository.execute(ClearDataParams(true))
                .onSuccess { sessionEvent.value = Event(Unit) }
        }
    }

    /**
     * Each key sets one event or starts one coroutine, and keys not listed fall to the empty else
     * and do nothing.
     */
    override fun onMenuClick(menu: SettingsMenu) {
        when (menu.key) {
            SettingsMenuKey.PROFILE -> {
                // Only the profile route carries an argument, with Screen.MORE as its entry path.
                navigateEvent.value = Event(ActionToSettingsProfile(Screen.MORE))
            }

            SettingsMenuKey.LANGUAGE -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_settings_language))
            }

            SettingsMenuKey.NOTIFICATION -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_settings_notification))
            }

            SettingsMenuKey.RECOMMEND -> {
                navigateEvent.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_settings_favegenre))
            }

            SettingsMenuKey.GENERAL -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_settings_general))
            }

            SettingsMenuKey.DOWNLOAD -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_settings_download))
            }

            SettingsMenuKey.SIGNIN -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
            }

            SettingsMenuKey.MORE -> {
                moreEvent.value = Event(Unit)
            }

            SettingsMenuKey.LOGOUT -> {
                // This only posts logoutEvent and does not call logout().
                viewModelScope.launch {
                    logoutEvent.value = Event(Unit)
                }
            }

            SettingsMenuKey.PRIVACY -> {
                // Refreshes privacySettings without posting any event, so the privacy dialog reads
                // whichever value is present when it opens.
                viewModelScope.launch {
                    settingsRepository.T(null)
                        .onSuccess {
                            privacySettings = it as PrivacySettings
                        }
                }
            }

            SettingsMenuKey.PURCHASED_COINS -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_transaction))
            }

            SettingsMenuKey.SANDBOX -> {
                navigateEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_settings_sandbox))
            }

            SettingsMenuKey.MEMBER_ID -> {
                // Takes the id from sessionState's current value, and the event type allows it to
                // be null.
                userIdEvent.value = Event(sessionState.value.userId())
            }

            SettingsMenuKey.TERMS -> {
                termsEvent.value = Event(Unit)
            }

            else -> {}
        }
    }
}
