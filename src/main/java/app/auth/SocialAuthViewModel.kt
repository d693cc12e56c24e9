package app.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.RepositoryUseCase
import app.navigation2.ActionOnlyNavDirections
import app.navigation3.ViewIds
import auth.SocialAuth
import auth.UpdateProviderInfo
import com.lantania.R
import com.lantania.data.repository.user.SingleSignOnInfoRepository
import com.lantania.model.auth.AuthType
import com.lantania.model.user.SingleSignOnInfo
import com.lantania.model.user.User
import com.lantania.ui.widget.SingleSignOnEvents
import com.lantania.util.Event
import app.coroutines.DispatchingUseCase
import usecase.SingleSignOnUseCase
import app.coroutines.SeriesAuthUseCase
import kotlinx.coroutines.launch
import listeners.ToastMessage
import org.threeten.bp.OffsetDateTime
import app.ui.base2.TrackingViewModel

/**
 * The auth home: the account kept from the last outside sign-on ([user]; [socialAuthUseCase] is
 * the kind 5 use case that holds the preference, the user use case and the sign-on info
 * repository), the actions of its row ([SingleSignOnEvents]) and the sign-in with an outside
 * provider's token through [tokenStore] (SeriesAuthUseCase type 3). [authRepository] keeps the
 * signed-in account and forgets the kept one.
 */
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

    /** Navigation that the sign-on row asks for (the remove-account dialog). */
    val navigationEvents = MutableLiveData<Event<*>>()

    /** The kept sign-on user, with its provider; null when there is none. */
    val user = MutableLiveData<User?>()

    init {
        isLoading.value = false
        // The row stays empty when no kept account is found.
        viewModelScope.launch {
            loadSingleSignOnUser().onSuccess { user.value = it }
        }
    }

    /**
     * The user of the kept sign-on info, with the provider of that sign-on. Fails when no info is
     * kept, when the last log-out is more than 30 days old, or when the user does not load.
     */
    private suspend fun loadSingleSignOnUser(): Result<User> = runCatching {
        val info = (socialAuthUseCase.third as SingleSignOnInfoRepository).getSingleSignOnInfo()
            .getOrNull() as? SingleSignOnInfo ?: throw NoSuchElementException()
        val lastLogout = info.lastLogoutDate
        if (lastLogout != null && lastLogout.isBefore(OffsetDateTime.now().minusDays(30))) {
            throw NoSuchElementException()
        }
        val loaded = (socialAuthUseCase.second as RepositoryUseCase).execute(info.userId).getOrThrow() as User
        loaded.copy(ssoProvider = info.ssoProvider)
    }

    /** Forgets the kept sign-on account (the remove dialog's confirm), and its row with it. */
    suspend fun removeSingleSignOnUser() {
        authRepository.clear().onSuccess { user.value = null }
    }

    override fun removeAccount(type: AuthType?) {
        navigationEvents.value = Event(ActionOnlyNavDirections(ViewIds.open_remove_sso_account))
    }

    /** Signs in again with the provider of the kept account. */
    override fun openSingleSignOnPage(user: User?) {
        user?.ssoProvider?.let { signUpError.value = Event(it) }
    }

    /**
     * A null token never reaches the use case. Loading ends and the general error toast is shown
     * instead.
     */
    fun loginWithToken(type: AuthType, token: String?) {
        if (token != null) {
            viewModelScope.launch {
                tokenStore.completeSignIn(SocialAuth(type, token))
                    .onSuccess {
                        authRepository.execute(UpdateProviderInfo(it.userId, type))
                        authResult.value = Event(Unit)
                    }
                    .onFailure {
                        isLoading.value = false
                        errorEvent.value = toErrorEvent(it)
                    }
            }
        } else {
            isLoading.value = false
            errorEvent.value = Event(
                ToastMessage(
                    msgResId = R.string.error_general
                )
            )
        }
    }
}
