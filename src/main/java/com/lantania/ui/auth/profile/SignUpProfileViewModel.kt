/*
 * Prepares the sign-up profile screen by exposing a read-only ProfileState seeded with fixed
 * defaults. On creation it starts collecting the password dependency flow into user and fires that
 * flow's trigger. It also separately loads the profile, recording only whether the load succeeded.
 */
package com.lantania.ui.auth.profile

import account.AccountRepository
import account.PasswordDependencies
import account.ProfileRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.lantania.model.user.User
import com.lantania.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import settings.NotificationSettingsRepository
import signup.ProfileState
import user.ProfileStore
import user.UserProfileRepository

class SignUpProfileViewModel @Inject constructor(
    private val profileRepository: UserProfileRepository,
    private val imageRepository: NotificationSettingsRepository,
    private val profileUseCase: AccountRepository,
    private val validateUseCase: ProfileRepository,
    private val profileStore: ProfileStore,
    passwordDependencies: PasswordDependencies
) : BaseViewModel() {

    private val _profileState = MutableLiveData(ProfileState(true, null, null, null, false, ""))
    /**
     * Exposed as LiveData so only this class can change the state.
     */
    val profileState: LiveData<ProfileState>
        get() = _profileState

    val nameError = MutableLiveData<Any?>()
    val imageEvent = MutableLiveData<Event<Any>>()

    val saveEvent = MutableLiveData<Event<Any?>>()
    val navigateEvent = MutableLiveData<Event<Any>>()

    private var user: User? = null
    private var hasLoadedProfile = false

    init {
        viewModelScope.launch {
            // Launched before the trigger fires so the collector is in place first; user keeps the
            // most recent value.
            passwordDependencies.flow.collect { user = it }
        }
        // Starts the flow collected above.
        passwordDependencies.trigger.fire(Unit)
        viewModelScope.launch {
            // The loaded value is discarded; a failure leaves hasLoadedProfile false.
            profileUseCase.loadProfile().onSuccess { hasLoadedProfile = true }
        }
    }
}
