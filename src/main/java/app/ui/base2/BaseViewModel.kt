package app.ui.base2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers
import app.error.ErrorPopupHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.resources8.ClaimRedeemCode
import redeem.R
import app.resources8.RedeemCodeState
import app.resources8.RedeemCodeViewModel
import redeem.RedeemFailed
import redeem.ShowToast
import app.nav.DelegatingScreenHolder
import app.nav.ResultCallback
import app.nav.ScreenController
import listeners.ToastMessage
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), ScreenController<RedeemCodeState, ClaimRedeemCode> {

    /**
     * Holds state and events; the ScreenController methods below forward to it.
     */
    val screenHolder = DelegatingScreenHolder()
    val eventChannel = ErrorPopupHandler()

    override val state
        get() = screenHolder.state

    override fun dispatch(action: ClaimRedeemCode, context: CoroutineContext) {
        screenHolder.dispatch(action, context)
    }

    override fun bind(scope: CoroutineScope, state: RedeemCodeState, callback: ResultCallback) {
        screenHolder.bind(scope, state, callback)
    }

    /**
     * Convert the [errorInfo] to a more meaningful version before it is handled.
     */
    open fun handleErrorInfo(errorInfo: ErrorInfo): ErrorInfo = errorInfo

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
                RedeemCodeState(state, LoadingState.LOADING)
            } else {
                val processed = viewModel.processAction(state, action)

                // A retry dispatches the same action again; errorInfo first passes through
                // handleErrorInfo.
                viewModel.eventChannel.handleResultError(processed.errorInfo, viewModel::handleErrorInfo) {
                    viewModel.dispatch(action)
                }

                if (processed.isRedeemed) {
                    // A successful redeem clears the entered code before the toast is sent.
                    viewModel.updateRedeemCode("")
                    val event = ShowToast(ToastMessage(R.string.redeem_toast_success))
                    val events = viewModel.screenHolder.events
                    // The send runs in its own coroutine on the main dispatcher, so reduce returns
                    // without waiting for it.
                    viewModel.viewModelScope.launch(AppDispatchers.main) {
                        events.send(event)
                    }
                } else {
                    viewModel.hostController.value.dispatch(RedeemFailed)
                }
                processed
            }

            // Keeps dispatching while loading, so a processed state that stays LOADING triggers
            // another pass.
            if (newState.loadingState == LoadingState.LOADING) {
                viewModel.dispatch(action)
            }

            return newState
        }
    }
}
