package app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.SessionStateUseCase
import app.coroutines.RepositoryUseCase
import app.coroutines.SeriesActionUseCase
import app.params.StartupTask
import app.lantania.unlock.UserDataViewModel
import com.lantania.model.user.User
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class SignUpProfileViewModel(
    val userRepository: SeriesActionUseCase,
    val settingsRepository: RepositoryUseCase,
    val ioDispatcher: UserDataViewModel,
    val defaultDispatcher: UserDataViewModel,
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
    val loadingEvent = MutableLiveData<Any>()
    val navigateEvent = MutableLiveData<Any>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val hideKeyboardEvent = MutableLiveData<Any>()

    init {
        // The collector is launched before the trigger below is emitted.
        viewModelScope.launch {
            sessionStateUseCase.flow.collect { user = it }
        }
        // tryEmit does not suspend; its result is ignored.
        sessionStateUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch { loadInviteCodeOption() } // the extension in SignUpProfileCoroutine.kt
    }
}
