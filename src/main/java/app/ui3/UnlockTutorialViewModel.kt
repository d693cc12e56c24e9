/*
 * A view model for the unlock tutorial that holds the session state and welcome ink amount,
 * starting at Unauthorized and 0. When created, it launches one load that replaces both values.
 */
package app.ui3

import com.lantania.util.Event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.base2.TrackingViewModel
import app.session.UnlockTutorialStateUseCase
import com.lantania.auth.SessionState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

 class UnlockTutorialViewModel(repository: UnlockTutorialStateUseCase) : TrackingViewModel(0) {
    val sessionStateFlow: MutableStateFlow<SessionState> = MutableStateFlow(SessionState.Unauthorized)
    val welcomeInkAmount: MutableLiveData<Int> = MutableLiveData(0)
    val unlockEvents: MutableLiveData<Event<Any>> = MutableLiveData()

    init {
        // viewModelScope cancels the load when the view model is cleared. Until the load finishes,
        // observers see the initial values.
        viewModelScope.launch {
            UnlockTutorialLoadLambda(repository, this@UnlockTutorialViewModel).invoke()
        }
    }
}
