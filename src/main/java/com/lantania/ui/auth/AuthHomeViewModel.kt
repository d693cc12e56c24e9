/*
 * Drives the authentication home screen. On creation it loads the last used auth type into
 * authTypeState. authenticate runs a social login through the use case, toggles loadingState
 * around it and turns failures into toast events.
 */
package com.lantania.ui.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import auth.R
import base.BaseViewModel
import com.lantania.model.auth.AuthType
import com.lantania.ui.widget.LoginButtonListener
import com.lantania.util.Event
import domain.AuthParams
import domain.AuthRepository
import domain.AuthUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import message.ToastMessage
import settings.LanguageRepository

class AuthHomeViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenStorage: LanguageRepository,
    private val socialLoginUseCase: AuthUseCase
) : BaseViewModel(), LoginButtonListener {

    val loadingState = MutableLiveData(false)
    val errorState = MutableLiveData<Any?>()
    val authTypeState = MutableLiveData<AuthType?>()
    val profileState = MutableLiveData<Any?>()

    init {
        loadingState.k(false)
        viewModelScope.launch {
            authTypeState.k(authRepository.getLastAuthType())
        }
    }

    /**
     * A null token fails at once with a general error toast. Otherwise the token goes into
     * AuthParams with an empty string as the third value.
     */
    fun authenticate(type: AuthType, tokenAccess: String?) {
        if (tokenAccess != null) {
            viewModelScope.launch {
                loadingState.k(true)
                socialLoginUseCase.authenticate(AuthParams(type, tokenAccess, ""))
                    .onFailure { errorEvent.k(BaseViewModel.toastEvent(it)) }
                // Reached after both success and failure, so the loading flag clears either way.
                loadingState.k(false)
            }
        } else {
            loadingState.k(false)
            errorEvent.k(Event(ToastMessage(R.string.error_general)))
        }
    }
}
