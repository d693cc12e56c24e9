/*
 * Backs the combined email sign-up and log-in form. onSubmit checks that an auth type is set and
 * that submission is not disabled, logs an analytics click, then runs logIn or signUp in a
 * coroutine depending on whether the type is EMAIL_LOGIN. Results come back as a log-in event, a
 * navigation to profile setup, or errors that postError splits into per-field messages and toasts.
 */
package com.lantania.ui.auth

import analytics.TrackingEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.FieldError
import auth.InputField
import auth.SignUpProfileDirection
import base.BaseViewModel
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.exception.ApiException
import com.lantania.model.auth.AuthType
import com.lantania.util.Event
import domain.AuthParams
import domain.AuthUseCase
import domain.EmailAccountRepository
import domain.SignUpParams
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.sendEvent
import props.customProps

class SignUpLogInViewModel @Inject constructor(
    private val signUpUseCase: EmailAccountRepository,
    private val logInUseCase: AuthUseCase
) : BaseViewModel() {

    val loadingState = MutableLiveData(false)
    val authTypeState = MutableLiveData<AuthType?>()
    val submitEnabledState = MutableLiveData<Boolean>()
    val emailInput = MutableLiveData<String?>()
    val passwordInput = MutableLiveData<String?>()
    val fieldErrors = MutableLiveData<Event<FieldError>>()
    val logInResult = MutableLiveData<Event<Unit>>()

    /**
     * Set from outside; updateSubmitEnabled reads it as the email half of the enabled check.
     */
    var canSubmit = false

    fun onSubmit() {
        val type = authTypeState.value ?: return
        // Only an explicit false blocks here; a null state, before updateSubmitEnabled has run,
        // lets submission through.
        if (submitEnabledState.value == false) return

        tracker().track(
            TrackingEvent(
                sectionKey = "auth",
                crumb = if (type == AuthType.EMAIL_LOGIN) "auth_login" else "auth_signup",
                metaType = if (type == AuthType.EMAIL_LOGIN) "login" else "signup",
                extraProps = customProps(
                    CustomPropsKey.USER_ACTION, "click"
                )
            )
        )
        viewModelScope.launch {
            if (authTypeState.value == AuthType.EMAIL_LOGIN) logIn() else signUp()
        }
    }

    fun updateSubmitEnabled() {
        val hasEmail = canSubmit
        // For example, canSubmit true with a password of only spaces still disables submit.
        val hasPassword = passwordInput.value?.isNotBlank() == true
        submitEnabledState.k(hasEmail && hasPassword)
    }

    private suspend fun logIn() {
        // Missing inputs are sent as empty strings rather than stopping the call.
        val params = AuthParams(AuthType.EMAIL_LOGIN, emailInput.value ?: "", passwordInput.value ?: "")
        logInUseCase.authenticate(params)
            .onSuccess { sendEvent(Unit, logInResult) }
            .onFailure { postError(it) }
    }

    private suspend fun signUp() {
        // Unlike logIn, sign-up stops without any event if either input is null.
        val email = emailInput.value ?: return
        val password = passwordInput.value ?: return
        signUpUseCase.signUp(SignUpParams(email, password))
            .onSuccess {
                navigationEvent.k(Event(SignUpProfileDirection(AuthType.EMAIL_SIGNUP, email, password)))
            }
            .onFailure { postError(it) }
    }

    private fun postError(e: Throwable) {
        // Each detail map is handled on its own. A path of email or password becomes a field error
        // carrying that map's message, and any other path becomes a general toast. So details for
        // email plus one unknown field give one field error and one toast.
        if ((e is ApiException) && !e.error.details.isNullOrEmpty()) {
            e.error.details?.forEach { map ->
                (when (map["path"] as String?) {
                    "email" -> FieldError(InputField.EMAIL, map["message"] as String?).also { fieldErrors.k(Event(it)) }
                    "password" -> FieldError(InputField.PASSWORD, map["message"] as String?).also { fieldErrors.k(Event(it)) }
                    else -> null
                }) ?: errorEvent.k(BaseViewModel.toastEvent(e))
            }
        } else {
            errorEvent.k(BaseViewModel.toastEvent(e))
        }
    }
}
