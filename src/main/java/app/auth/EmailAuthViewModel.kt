/*
 * Drives an email sign-in or sign-up form. The view writes email, password and authType, calls
 * updateSubmitEnabled as input changes, and calls onAuthClick to submit. onAuthClick logs a click,
 * then launches signIn or signUp. Sign-in success posts a one-shot loginResult event; sign-up
 * success posts an age-verification dialog event carrying the credentials. Both failures go
 * through handleError.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.SeriesAuthUseCase
import auth.AuthAction
import auth.EmailLogin
import auth.EmailPasswordParams
import analytics.TiaraActionEvent
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.exception.ApiException
import com.lantania.model.auth.AuthType
import com.lantania.util.Event
import kotlinx.coroutines.launch
import com.lantania.extensions.customPropsOf
import app.ui.base2.TrackingViewModel

class EmailAuthViewModel(
    private val authUseCase: AuthAction,
    private val authRepository: SeriesAuthUseCase
) : TrackingViewModel(0) {

    /**
     * Set from outside; updateSubmitEnabled only sees the value current when it runs.
     */
    var isEmailValid = false

    val isLoading = MutableLiveData(false)
    val authType = MutableLiveData<AuthType>()
    val isSubmitEnabled = MutableLiveData<Boolean>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val fieldError = MutableLiveData<Event<AuthError>>()
    val loginResult = MutableLiveData<Event<*>>()

    private suspend fun signIn() {
        // A missing email or password is sent as an empty string, so sign-in still calls the
        // repository.
        val result = authRepository.completeSignIn(
            EmailLogin(AuthType.EMAIL_LOGIN, email.value ?: "", password.value ?: "")
        )

        result.onSuccess {
            loginResult.value = Event(Unit)
        }
        result.onFailure(::handleError)
    }

    private suspend fun signUp() {
        // Unlike signIn, a null field ends sign-up silently with no event.
        val e = email.value ?: return
        val p = password.value ?: return
        val signUpResult = authUseCase.run(EmailPasswordParams(e, p))


        signUpResult.onSuccess {
            dialogEvent.value =
                Event(EmailAgeVerificationAction(AuthType.EMAIL_SIGNUP, e, p))
        }
        signUpResult.onFailure(::handleError)
    }

    private fun handleError(t: Throwable) {
        // Field errors apply only when the API exception carries a non-empty details list;
        // otherwise one general error is posted.
        if (t is ApiException && !t.error.details.isNullOrEmpty()) {
            t.error.details?.forEach {
                // Each detail is matched by path: email or password becomes a fieldError, and any
                // other path posts a general error, once per such detail.
                when (it["path"]) {
                    "email" -> Event(
                        AuthError(AuthField.EMAIL, it["message"] as String?)
                    )
                    "password" -> Event(
                        AuthError(AuthField.PASSWORD, it["message"] as String?)
                    )
                    else -> null
                }?.also {
                    fieldError.value = it
                } ?: TrackingViewModel.toErrorEvent(t).also { errorEvent.value = it }
            }
        } else errorEvent.value = TrackingViewModel.toErrorEvent(t)
    }

    fun onAuthClick() {
        val type = authType.value ?: return
        // Only an explicit false blocks; a null value, before updateSubmitEnabled has run, lets
        // the submit through.
        if (isSubmitEnabled.value == false) return

        analyticsHelper.logTiaraEvent(
            TiaraActionEvent(
                section = "auth",
                page = if (type == AuthType.EMAIL_LOGIN) "auth_login" else "auth_signup",
                name = if (type == AuthType.EMAIL_LOGIN) "login" else "signup",
                customProps = customPropsOf(CustomPropsKey.USER_ACTION to "click")
            )
        )

        viewModelScope.launch {
            // Reads authType again inside the coroutine; any value but EMAIL_LOGIN takes the
            // sign-up path.
            if (authType.value == AuthType.EMAIL_LOGIN) signIn() else signUp()
        }
    }

    fun updateSubmitEnabled() {
        // Example: a valid email with password "  " gives false, since a blank password counts as
        // empty.
        isSubmitEnabled.value = isEmailValid && !password.value.isNullOrBlank()
    }
}
