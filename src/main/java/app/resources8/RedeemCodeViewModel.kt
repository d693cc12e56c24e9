/*
 * Drives a redeem-code claim. redeemCode dispatches a ClaimRedeemCode action to the base view
 * model's state machine, whose callback hands the current RedeemCodeState and the action to
 * reduce. claimRedeemCode turns the repository's Result into the next state. A second holder,
 * hostController, keeps RedeemCodeErrorState and is reset when a new claim starts after an error.
 * Errors are filtered by handleErrorInfo before they are shown.
 */
package app.resources8

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.redeem.RedeemActions
import app.redeem.Params as RedeemCodeParams
import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import kotlinx.coroutines.launch
import app.ui.base2.BaseViewModel
import app.ui.base2.ErrorInfo
import app.ui.base2.LoadingState
import app.nav.ResultCallback
import app.nav.ScreenAction
import app.nav.ScreenStateHolder
import kotlinx.coroutines.flow.StateFlow
import redeem.ResetRedeemState
import redeem.UnauthorizedEvent
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs redeem-code claims through its screen holder (BaseViewModel.reduce) and keeps the
 * wrong-code state in hostController; the entered code survives process death through
 * savedStateHandle.
 */
class RedeemCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: RedeemActions,
    val sessionManager: SessionManager,
    lifecycleObserver: LifecycleObserver,
) : BaseViewModel() {

    val redeemCodeLiveData: MutableLiveData<String>
    val hostController = lazy { ScreenStateHolder() }
    val lifecycleObserver = LifecycleObserverHolder(lifecycleObserver)
    @Suppress("UNCHECKED_CAST")
    val uiStateFlow by lazy { hostController.value.getScreenState() as StateFlow<RedeemCodeErrorState> }

    suspend fun claimRedeemCode(
        prevState: RedeemCodeState,
        action: ClaimRedeemCode
    ): RedeemCodeState {
        // On failure, the retry action calls redeemCode again with the same code. On success,
        // errorInfo stays null.
        val result = repository(RedeemCodeParams(action.redeemCode))
        val error = result.exceptionOrNull()
        return if (error == null) {
            prevState.buildState(action, result.getOrNull(), null)
        } else {
            prevState.buildState(
                action,
                null,
                ErrorInfo(e = error, retryAction = { redeemCode(action.redeemCode) })
            )
        }
    }

    fun RedeemCodeState.buildState(
        action: ClaimRedeemCode,
        result: Any?,
        error: ErrorInfo?
    ): RedeemCodeState {
        // The receiver and the action are not used: loading always returns to IDLE.
        return RedeemCodeState(
            loadingState = LoadingState.IDLE,
            errorInfo = error,
            isRedeemCodeClaimed = (result as? Boolean) ?: false
        )
    }

    // Connectivity errors pass unchanged; an unauthorized error is reported as an event and not shown; any other
    // (the server's answer to a wrong or used code) shows as the server's message, without a retry action.
    override fun handleErrorInfo(errorInfo: ErrorInfo): ErrorInfo? {
        return when (errorInfo.e) {
            is NoConnectivityException -> errorInfo
            is UnauthorizedAccessException -> {
                // The event is sent from a separate coroutine, so this method can return null at
                // once and show nothing.
                viewModelScope.launch(CoroutineConfig.mainImmediateDispatcher) {
                    screenHolder.events.send(UnauthorizedEvent)
                }
                null
            }
            else -> errorInfo.copy(isToast = true, retryAction = null)
        }
    }

    init {
        // Defaults to an empty string, and a saved value is restored after process death.
        redeemCodeLiveData = savedStateHandle.getLiveData(KEY_REDEEM_CODE, "")
        observe(
            viewModelScope,
            RedeemCodeState(LoadingState.IDLE, null, false),
            object : ResultCallback {
                override suspend fun handle(result: Any?, actionRequest: ScreenAction): Any =
                    reduce(this@RedeemCodeViewModel, result as RedeemCodeState, actionRequest as ClaimRedeemCode)
            }
        )
        // The error holder starts with no redeem error.
        hostController.value.observe(viewModelScope, RedeemCodeErrorState(false), RedeemCodeReducer())
    }

    fun redeemCode(redeemCode: String) {
        viewModelScope.launch(CoroutineConfig.mainImmediateDispatcher) {
            dispatch(ClaimRedeemCode(redeemCode), EmptyCoroutineContext)
        }
        // If the last claim left isRedeemError true, ResetRedeemState clears it so the new attempt
        // starts clean.
        if (uiStateFlow.value.isRedeemError) {
            hostController.value.dispatch(ResetRedeemState, EmptyCoroutineContext)
        }
    }

    /** The entered code, as the text field edits it; saved with the view model's state. */
    fun updateRedeemCode(code: String) {
        redeemCodeLiveData.value = code
    }

    companion object {
        /**
         * Key under which the entered code is stored in savedStateHandle.
         */
        private const val KEY_REDEEM_CODE = "saved_state_redeem_code"
    }
}
