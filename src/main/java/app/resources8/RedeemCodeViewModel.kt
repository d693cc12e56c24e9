package app.resources8

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.redeem.RedeemActions
import app.redeem.RedeemCodeParams
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import kotlinx.coroutines.launch
import app.ui.base2.BaseViewModel
import app.ui.base2.ErrorInfo
import app.ui.base2.LoadingState
import store.ActionStore

/**
 * Runs redeem-code claims through actionHandler and keeps the UI state in claimStore; the entered
 * code survives process death through savedStateHandle.
 */
class RedeemCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: RedeemActions,
    private val sessionManager: SessionManager,
    lifecycleObserver: LifecycleObserver,
) : BaseViewModel() {

    val redeemCodeLiveData: MutableLiveData<String>
    private val claimStore by lazy { ActionStore() }
    val lifecycleObserver = LifecycleObserverHolder(lifecycleObserver)
    val uiStateFlow by lazy { claimStore.getStateFlow(this) }

    suspend fun claimRedeemCode(
        prevState: RedeemCodeState,
        action: ClaimRedeemCode
    ): RedeemCodeState {
        // The repository returns a Result, so a failed claim arrives as its exception and not as a
        // throw.
        val result = repository(RedeemCodeParams(action.redeemCode))
        val error = result.exceptionOrNull()
        return if (error == null) {
            prevState.buildState(action, result.getOrNull(), null)
        } else {
            prevState.buildState(
                action,
                null,
                ErrorInfo(error = error, retryAction = { redeemCode(action.redeemCode) })
            )
        }
    }

    fun RedeemCodeState.buildState(
        action: ClaimRedeemCode,
        result: Any?,
        error: ErrorInfo?
    ): RedeemCodeState {
        return RedeemCodeState(
            loadingState = LoadingState.IDLE,
            errorInfo = error,
            isRedeemCodeClaimed = (result as? Boolean) ?: false
        )
    }

    // Connectivity errors pass unchanged; an unauthorized error is reported as an event and not shown.
    override fun transformError(errorInfo: ErrorInfo?): ErrorInfo? {
        if (errorInfo == null) return null
        return when (errorInfo.error) {
            is NoConnectivityException -> errorInfo
            is UnauthorizedAccessException -> {
                // emit suspends, so it runs in a coroutine; returning null keeps the unauthorized
                // error off screen.
                viewModelScope.launch(CoroutineConfig.mainImmediateDispatcher) {
                    actionHandler.events.emit(UnauthorizedEvent)
                }
                null
            }
            else -> errorInfo.copy(actionTitle = null)
        }
    }

    init {
        // Empty string when nothing was saved.
        redeemCodeLiveData = savedStateHandle.getLiveData(KEY_REDEEM_CODE, "")
        actionHandler.observe(
            viewModelScope,
            RedeemCodeState(LoadingState.IDLE, null, false),
            ::claimRedeemCode
        )
        claimStore.observe(viewModelScope, RedeemUiState(false), RedeemCodeReducer())
    }

    fun redeemCode(redeemCode: String) {
        viewModelScope.launch(CoroutineConfig.mainImmediateDispatcher) {
            actionHandler.dispatch(ClaimRedeemCode(redeemCode))
        }
        // This reads the current state without waiting for the claim above, so a previous error is
        // reset as soon as a new code is sent.
        if (uiStateFlow.value.isRedeemError) {
            claimStore.dispatch(ResetRedeemState)
        }
    }

    companion object {
        private const val KEY_REDEEM_CODE = "saved_state_redeem_code"
    }
}
