package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events.SessionStateUseCase
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.params.StartupTask
import app.lantania.unlock.UserDataViewModel
import com.lantania.model.user.User
import com.lantania.model.user.UserProfile
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class SignUpProfileViewModel(
    val userRepository: SeriesActionUseCase,
    val settingsRepository: RepositoryUseCase,
    val userProfileUseCase: UserDataViewModel,
    val imageUseCase: UserDataViewModel,
    val authService: StartupTask,
    sessionStateUseCase: SessionStateUseCase
) : TrackingViewModel(0) {
    /**
     * Stays null until the session flow emits.
     */
    var user: User? = null
    var invitedByFriend = false

    /**
     * Starts in the loading state.
     */
    val viewState = MutableLiveData(SignUpProfileViewState(loading = true))
    val loadingEvent = MutableLiveData<Event<Boolean>>()
    val navigateEvent = MutableLiveData<Event<NavDirections>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val hideKeyboardEvent = MutableLiveData<Event<Unit>>()
    /** ProfileEditBindingImpl's photo button: the storage permissions to ask for before picking a photo. */
    val requestPermissionsEvent = MutableLiveData<Event<Array<String>>>()
    /** ProfileEditBindingImpl's save button with neither a name nor an invite code. */
    val emptyInputEvent = MutableLiveData<Event<Unit>>()

    init {
        // The collector is launched before the trigger below is emitted.
        viewModelScope.launch {
            sessionStateUseCase.flow.collect { user = it }
        }
        // tryEmit does not suspend; its result is ignored.
        sessionStateUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch { loadInviteCodeOption() } // the extension in SignUpProfileCoroutine.kt
    }

    /**
     * Saves the form (ProfileEditBindingImpl's save button): the display name when it changed, then
     * the invite code when one is given. A failure shows its error (the code's under its field) and
     * the form stays; else the sign-up is tracked and the screen closes (trackSignUpProfile).
     */
    suspend fun saveProfile(state: SignUpProfileViewState) {
        viewState.value = state.copy(loading = true)
        val name = state.displayName
        val current = user
        if (!name.isNullOrBlank() && current != null && name != current.displayName) {
            val result = userProfileUseCase.updateProfile(current.id, UserProfile(displayName = name))
            result.exceptionOrNull()?.let {
                errorEvent.value = toErrorEvent(it)
                viewState.value = state.copy(loading = false)
                return
            }
        }
        val code = state.inviteCode
        if (!code.isNullOrBlank()) {
            val result = settingsRepository(code)
            result.exceptionOrNull()?.let {
                viewState.value = state.copy(loading = false, inviteCodeError = it.message.orEmpty())
                return
            }
            invitedByFriend = true
        }
        viewState.value = state.copy(loading = false)
        trackSignUpProfile()
    }

    /** The picked photo: uploads it as the signed-in user's profile image and shows it in the form. */
    suspend fun uploadProfileImage(path: String) {
        loadingEvent.value = Event(true)
        imageUseCase.dispatchAction(path)
            .onSuccess { url -> viewState.value = viewState.value?.copy(imageUrl = url as String?) }
            .onFailure { handleError(it) }
        loadingEvent.value = Event(false)
    }

    /** The invite code reminder's skip: saves the form without an invite code. */
    fun skipInviteCode() {
        val state = viewState.value ?: return
        viewModelScope.launch { saveProfile(state.copy(inviteCode = null, inviteCodeError = "")) }
    }

    /** Clears the invite code error shown under its field. */
    fun clearErrorStatus() {
        viewState.value = viewState.value?.copy(inviteCodeError = "")
    }
}
