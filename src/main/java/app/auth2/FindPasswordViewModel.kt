package app.auth2

import androidx.lifecycle.MutableLiveData
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel
import auth.AuthAction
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

    /** Called on every edit of the address: the error of the last request no longer applies. */
    fun clearErrorStatus() {
        errorMessage.value = null
    }
}
