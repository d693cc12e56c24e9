package app.auth2

import androidx.lifecycle.MutableLiveData
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel
import auth.AuthAction
import com.lantania.R
import com.lantania.util.Event
import javax.inject.Inject

class FindPasswordViewModel @Inject constructor(val navigator: AuthAction) : TrackingViewModel(0) {
    /**
     * Starts false, so no progress indicator shows before a request.
     */
    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<Event<ToastMessage>>()
    val successMessage = MutableLiveData<Event<ToastMessage>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()

    /** The address typed into the form (ForgotPasswordBinding's email field). */
    val email = MutableLiveData<String>()

    /**
     * Asks for the password-reset mail to [email] (ForgotPasswordBinding's submit button): on
     * success the sent-mail message (the screen then closes), else the request's error.
     */
    suspend fun submit() {
        val address = email.value ?: return
        isLoading.value = true
        navigator.run(address)
            .onSuccess { successMessage.value = Event(ToastMessage(msgResId = R.string.text_msg_sent_email)) }
            .onFailure { errorEvent.value = TrackingViewModel.toErrorEvent(it) }
        isLoading.value = false
    }

    /** Called on every edit of the address: the error of the last request no longer applies. */
    fun clearErrorStatus() {
        errorMessage.value = null
    }
}
