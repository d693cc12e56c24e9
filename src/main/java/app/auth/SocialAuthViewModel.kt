package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.exception.ApiException
import com.lantania.model.auth.AuthResult
import com.lantania.model.auth.AuthType
import com.lantania.ui.widget.SingleSignOnEvents
import com.lantania.util.Event
import app.coroutines.DispatchingUseCase
import usecase.SingleSignOnUseCase
import app.coroutines.SeriesAuthUseCase
import kotlinx.coroutines.launch
import listeners.ToastMessage
import app.ui.base2.TrackingViewModel

class SocialAuthViewModel(
    private val socialAuthUseCase: DispatchingUseCase,
    private val authRepository: SingleSignOnUseCase,
    private val tokenStore: SeriesAuthUseCase
) : TrackingViewModel(0),
    SingleSignOnEvents {

    val isLoading = MutableLiveData(false)
    val loginError = MutableLiveData<Event<*>>()
    val signUpError = MutableLiveData<Event<*>>()

    val authResult = MutableLiveData<Event<*>>()

    init {
        isLoading.value = false
        // The token store save runs before anything is reported, so authResult fires only once the
        // save succeeds.
        viewModelScope.launch {
            // Only a success result is handled here. Any other result leaves every LiveData
            // unchanged.
            when (val result = authRepository.fetchCurrentAuth()) {
                is SuspendSuccess -> tokenStore
                    .save(true, result.value.value)
                    .onSuccess {
                        authResult.value = Event(
                            AuthResult(
                                result.value.accountId,
                                AuthType.SOCIAL_AUTH,
                                isNewUser = false
                            )
                        )
                    }
                    .onFailure {
                        // Only an ApiException with error code 8 leads to sign-out. Every other
                        // save failure is dropped without an event.
                        if ((it as? ApiException)?.errorCode == 8) {
                            authRepository.signOut()
                        }
                    }
            }
        }
    }

    /**
     * A null token never reaches the use case. Loading ends and the general error toast is shown
     * instead.
     */
    override fun onLoginSuccess(type: AuthType, token: String?) {
        if (token != null) {
            viewModelScope.launch {
                when (val result = socialAuthUseCase.execute(type, token)) {
                    is SuspendFailure -> {
                        isLoading.value = false
                        // SocialSignUpEmailRequired produces no error event. Every other failure
                        // becomes one through getErrorEvent.
                        when (result.throwable) {
                            is SocialSignUpEmailRequired -> Unit
                            else -> errorEvent.value = result.throwable.getErrorEvent()
                        }
                    }
                    is SuspendSuccess -> {
                        when (result.value.type) {
                            // The first save argument is true only for EMAIL_LOGIN and false for
                            // every other returned type.
                            AuthType.EMAIL_LOGIN -> tokenStore.save(
                                true,
                                result.value.value
                            )
                            else -> tokenStore.save(false, result.value.value)
                        }.onSuccess {
                            authResult.value = Event(
                                AuthResult(
                                    result.value.accountId,
                                    type,
                                    isNewUser = true
                                )
                            )
                        }
                    }
                }
            }
        } else {
            isLoading.value = false
            errorEvent.value = Event(
                ToastMessage(
                    message = R.string.error_general
                )
            )
        }
    }
}
