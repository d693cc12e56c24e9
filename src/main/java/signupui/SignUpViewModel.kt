package signupui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.auth.AuthError
import app.auth.AuthField
import app.auth.EmailAgeVerificationAction
import auth.AuthAction
import auth.EmailPasswordParams
import com.lantania.exception.ApiException
import com.lantania.model.auth.AuthType
import com.lantania.util.Event
import kotlinx.coroutines.launch

/**
 * The older sign-up screen's view model (SignUpFragment): checks the e-mail and password with the
 * server (the graph's sign-up AuthAction) and, when they pass, goes on to age verification with
 * them, as the newer EmailAuthViewModel does. A field's error goes to [errorMessage], any other
 * error to [toastMessage].
 */
class SignUpViewModel(private val signUpAction: AuthAction) : ViewModel() {

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)

    val toastMessage = MutableLiveData<Event<String>>()
    val navigateToDirection = MutableLiveData<Event<NavDirections>>()
    val errorMessage = MutableLiveData<Event<AuthError>>()

    fun signUp() {
        val e = email.value ?: return
        val p = password.value ?: return
        if (isLoading.value == true) return
        isLoading.value = true
        viewModelScope.launch {
            signUpAction.run(EmailPasswordParams(e, p))
                .onSuccess {
                    val action = EmailAgeVerificationAction(AuthType.EMAIL_SIGNUP, e, p)
                    navigateToDirection.value = Event(object : NavDirections {
                        override val actionId = action.actionId
                        override val arguments = action.arguments
                    })
                }
                .onFailure(::handleError)
            isLoading.value = false
        }
    }

    private fun handleError(t: Throwable) {
        val details = (t as? ApiException)?.error?.details
        details?.takeIf { it.any() }?.forEach {
            when (it["path"]) {
                "email" -> errorMessage.value = Event(AuthError(AuthField.EMAIL, it["message"] as String?))
                "password" -> errorMessage.value = Event(AuthError(AuthField.PASSWORD, it["message"] as String?))
                else -> toastMessage.value = Event(it["message"] as String? ?: t.message.orEmpty())
            }
        } ?: run { toastMessage.value = Event(t.message.orEmpty()) }
    }
}
