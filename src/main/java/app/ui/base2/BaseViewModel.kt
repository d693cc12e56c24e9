package app.ui.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import app.error.ErrorPopupHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources8.ClaimRedeemCode
import com.lantania.R
import app.resources8.RedeemCodeState
import app.resources8.RedeemCodeViewModel
import redeem.RedeemFailed
import redeem.ShowToast
import app.nav.DelegatingScreenHolder
import app.nav.ResultCallback
import app.nav.ScreenAction
import app.nav.ScreenController
import listeners.ToastMessage
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseViewModel : ViewModel(), ScreenController {

    /**
     * Holds state and events; the ScreenController methods below forward to it.
     */
    val screenHolder = DelegatingScreenHolder()
    val errorPopupHandler = ErrorPopupHandler()

    override fun getScreenState() = screenHolder.getScreenState()

    override fun dispatch(action: ScreenAction, context: CoroutineContext) {
        screenHolder.dispatch(action, context)
    }

    override fun observe(owner: CoroutineScope, initialState: Any, callback: ResultCallback) {
        screenHolder.observe(owner, initialState, callback)
    }

    /**
     * Convert the [errorInfo] to a more meaningful version before it is handled; null keeps it
     * off screen.
     */
    open fun handleErrorInfo(errorInfo: ErrorInfo): ErrorInfo? = errorInfo

    companion object {
        /**
         * Moves an idle state to loading; otherwise processes the action, handles its error and
         * result. The action is dispatched again while the resulting state is loading.
         */
        @JvmStatic
        suspend fun reduce(
            viewModel: RedeemCodeViewModel,
            state: RedeemCodeState,
            action: ClaimRedeemCode,
        ): RedeemCodeState {
            // IDLE only moves to LOADING; the action is processed on the dispatch that follows
            // below.
            val newState = if (state.loadingState == LoadingState.IDLE) {
                state.copy(loadingState = LoadingState.LOADING)
            } else {
                val processed = viewModel.claimRedeemCode(state, action)

                // A retry dispatches the same action again; errorInfo first passes through
                // handleErrorInfo.
                processed.errorInfo?.let {
                    viewModel.errorPopupHandler.handleResultError(it, viewModel::handleErrorInfo) {
                        viewModel.dispatch(action, EmptyCoroutineContext)
                    }
                }

                if (processed.isRedeemCodeClaimed) {
                    val event = ShowToast(ToastMessage(R.string.redeem_toast_success))
                    val events = viewModel.screenHolder.events
                    // The send runs in its own coroutine on the main dispatcher, so reduce returns
                    // without waiting for it. A successful redeem clears the entered code (its
                    // LiveData is set on the main thread) before the toast is sent.
                    viewModel.viewModelScope.launch(AppDispatchers.main) {
                        viewModel.updateRedeemCode("")
                        events.send(event)
                    }
                } else {
                    viewModel.hostController.value.dispatch(RedeemFailed, EmptyCoroutineContext)
                }
                processed
            }

            // Keeps dispatching while loading, so a processed state that stays LOADING triggers
            // another pass.
            if (newState.loadingState == LoadingState.LOADING) {
                viewModel.dispatch(action, EmptyCoroutineContext)
            }

            return newState
        }
    }
}
