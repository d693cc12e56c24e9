/*
 * Holds the profile settings state as LiveData: a loading flag, the loaded user, the entered
 * current and new passwords, and a finished event. The user is filled from the session flow, which
 * is collected in viewModelScope for the view model's lifetime.
 */
package account.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.events.SessionStateUseCase
import app.lantania.unlock.UserDataViewModel
import com.lantania.model.user.User
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.ui.base2.TrackingViewModel

class SettingsProfileViewModel(
    repo: UserDataViewModel,
    lifecycleObserver: SessionStateUseCase
) : TrackingViewModel(0) {

    val repository=repo
    val loading = MutableLiveData(false)
    val user = MutableLiveData<User>()
    /**
     * Both password fields start as empty strings, not null.
     */
    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")

    val finished = MutableLiveData<Event<Unit>>()

    init {
        viewModelScope.launch {
            lifecycleObserver.flow.collect {
                user.value = it
            }
        }
        // tryEmit does not suspend, so init finishes without waiting for a user; its Boolean
        // result is ignored.
        lifecycleObserver.trigger.tryEmit(Unit)
    }
}
