package account.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.coroutines.SeriesToggleUseCase
import app.ui.base2.TrackingViewModel
import auth.DeleteAccountParams
import com.lantania.R
import com.lantania.exception.PasswordRequiredException
import com.lantania.util.Event
import kotlinx.coroutines.launch

class AccountLoadingViewModel(
    val seriesToggleUseCase: SeriesToggleUseCase,
) : TrackingViewModel() {

    val loadingState = MutableLiveData(false)
    /**
     * The same LiveData instance as loadingState, not a copy, so both read and write one value. It
     * starts at false.
     */
    val isLoading: MutableLiveData<Boolean> = loadingState

    val goBackEvent = MutableLiveData<Event<Unit>>()
    val requestDeleteAccountPasswordConfirmDialogEvent = MutableLiveData<Event<Unit>>()

    /**
     * The delete confirmation came back: the delete is tried without a password first; an account
     * that has one answers PasswordRequiredException, and the screen is asked for the password dialog.
     */
    val firePasswordConfirmDialogEvent = PasswordConfirmTrigger()

    inner class PasswordConfirmTrigger {
        fun send() = deleteAccount()
    }

    /** Deletes the account (SeriesToggleUseCase mode 3); an account with a password needs it. */
    fun deleteAccount(password: String? = null) {
        viewModelScope.launch {
            loadingState.value = true
            (seriesToggleUseCase(DeleteAccountParams(password)) as Result<*>)
                // Deleted (and signed out): to the More home (action_to_more), as the first commit's delete coroutine sends it.
                .onSuccess { dialogEvent.value = Event(ActionOnlyNavDirections(R.id.action_to_more)) }
                .onFailure {
                    if (it is PasswordRequiredException) requestDeleteAccountPasswordConfirmDialogEvent.value = Event(Unit)
                    else errorEvent.value = toErrorEvent(it)
                }
            loadingState.value = false
        }
    }
}
