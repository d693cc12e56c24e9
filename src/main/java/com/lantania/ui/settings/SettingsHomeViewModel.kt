/*
 * Backs the settings home screen: it shares the app session state as a StateFlow and, at creation,
 * starts the session request and loads the local user and then the privacy settings.
 */
package com.lantania.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cm.UserRepository
import com.lantania.auth.SessionState
import com.lantania.model.app.PrivacySettings
import com.lantania.model.user.User
import com.lantania.util.Event
import fm.AppDependencies
import hn.BaseViewModel
import javax.inject.Inject
import jl.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nq.SettingsActions
import nq.SettingsMenu
import wl.ReviewRatingManager

class SettingsHomeViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val reviewRatingManager: ReviewRatingManager,
    sDependencies: AppDependencies,
) : BaseViewModel(), SettingsActions {

    /**
     * Assigned only after getLocalUser succeeds; reading it before then, or at all after that call
     * fails, throws UninitializedPropertyAccessException.
     */
    lateinit var privacySettings: PrivacySettings

    private val _uiState = MutableStateFlow(false)
    /**
     * Eagerly starts collecting right away, so the value is Unauthorized until the session flow
     * first emits and stays current even with no subscriber.
     */
    val uiState = sDependencies.sessionState.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SessionState.Unauthorized
    )

    private val _profilePage = MutableLiveData<Event<Unit>?>()

    private val _settingsMenu = MutableLiveData<Event<SettingsMenu>?>()

    private val _settingsAction = MutableLiveData<Event<SettingsAction>?>()

    private val _loginSignUp = MutableLiveData<Event<Unit>?>()

    private val _userState = MutableLiveData<User>()

    init {
        // Starts the session state request
        sDependencies(Unit)
        viewModelScope.launch {
            userRepository.getLocalUser()
                .onSuccess {
                    // Set before _userState so that privacySettings is already initialized once
                    // the user value is published.
                    privacySettings = settingsRepository.getPrivacySettings()
                    _userState.value = it
                }
                .onError(::logError)
        }
    }
}
