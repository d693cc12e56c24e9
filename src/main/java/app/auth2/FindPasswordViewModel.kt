package app.auth2

import androidx.lifecycle.MutableLiveData
import listeners.ToastMessage
import app.ui.base.BaseViewModel
import auth.PasswordResetNavigator
import com.lantania.util.Event
import javax.inject.Inject

class FindPasswordViewModel @Inject constructor(val navigator: PasswordResetNavigator) : BaseViewModel(0) {
    /**
     * Starts false, so no progress indicator shows before a request.
     */
    val isLoading = MutableLiveData(false)
    val errorMessage = MutableLiveData<Event<ToastMessage>>()
    val successMessage = MutableLiveData<Event<ToastMessage>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
}
