/*
 * Runs a redeem-code screen on two stores: the inherited `store`, whose reducer `reduceAction`
 * calls the redeem use case, and `uiEvent`, which tracks whether an input error is shown.
 * `onAction` reacts to each Submit state. On success it clears the saved code and sends a success
 * toast event. Otherwise it dispatches Show to `uiEvent`. The typed code is kept in the
 * SavedStateHandle under a fixed key. Both stores are started in `init`, and `submitRedeemCode`
 * later reads the input-error state.
 */
package com.lantania.ui.redeemcode

import actions.dispatch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.g_2
import androidx.lifecycle.viewModelScope
import base.ErrorState
import base.RedeemLoadingState
import base.StatefulViewModel
import com.lantania.R
import com.lantania.auth.SessionManager
import com.lantania.exception.NoConnectivityException
import com.lantania.exception.UnauthorizedAccessException
import coroutine.LaunchContext
import domain.RedeemUseCase
import kotlinx.coroutines.launch
import redeem.InputErrorAction
import redeem.InputErrorReducer
import redeem.InputErrorState
import redeem.RedeemCodeAction
import redeem.RedeemCodeAction.Submit
import redeem.RedeemCodeEvent.RequireLogin
import redeem.RedeemCodeEvent.ShowToast
import redeem.RedeemCodeState
import redeem.RedeemCodeStateHolder
import request.RedeemParams
import store.Store
import toast.ToastMessage

class RedeemCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val redeemUseCase: RedeemUseCase,
    private val sessionManager: SessionManager,
    stateSource: g_2
) : StatefulViewModel<RedeemCodeState, RedeemCodeAction>() {

    private val stateHolder = RedeemCodeStateHolder(stateSource)

    private val redeemCodeState = savedStateHandle.getLiveData("saved_state_redeem_code", "")
    private val redeemLoadingState by lazy { uiEvent.state }
    /**
     * Lazy, so `redeemLoadingState` can refer to it although it is declared later; it is only
     * started in `init`.
     */
    private val uiEvent by lazy { Store<InputErrorState, InputErrorAction>() }

    /**
     * Connectivity errors pass through unchanged. Unauthorized errors emit RequireLogin and return
     * null. Any other error keeps its throwable and retry but drops its message. A null error
     * falls to the else branch and yields null.
     */
    override fun handleError(error: ErrorState?) = when (error?.throwable) {
        is NoConnectivityException -> error
        is UnauthorizedAccessException -> {
            store.sendEvent(viewModelScope, RequireLogin)
            null
        }
        else -> error?.copy(message = null)
    }

    override fun onAction(state: RedeemCodeState, action: RedeemCodeAction) {
        when (action) {
            is Submit -> {
                if (state.isSuccess) {
                    // A successful redeem resets the stored code to an empty string before the
                    // toast is sent.
                    submitRedeemCode("")
                    store.sendEvent(
                        viewModelScope,
                        ShowToast(ToastMessage(R.string.redeem_toast_success))
                    )
                } else {
                    uiEvent.dispatch(InputErrorAction.Show)
                }
            }
        }
    }

    suspend fun reduceAction(
        prevState: RedeemCodeState,
        action: RedeemCodeAction
    ) = when (action) {
        is Submit -> {
            // The retry lambda re-dispatches the same Submit action, so a retry resends the same
            // code.
            redeemUseCase(RedeemParams(action.code)).fold(onSuccess = {
                prevState.createState(action, it.takeUnless { it is Unit }, null)
            }, onFailure = {
                prevState.createState(action, null,
                    ErrorState(
                        throwable = it,
                        retry = { store.dispatch(action) }
                    )
                )
            })
        }
    }

    fun RedeemCodeState.createState(action: RedeemCodeAction?, value: Any?, error: ErrorState?) = copy(
        loadingState = RedeemLoadingState.IDLE,
        isSuccess = value as? Boolean ?: false,
        error = error
    )

    init {
        store.start(
            viewModelScope,
            RedeemCodeState(loadingState = RedeemLoadingState.IDLE, error = null, isSuccess = false)
        ) { state, action ->
            reduceAction(state, action)
        }
        uiEvent.start(viewModelScope, InputErrorState(false), InputErrorReducer())
    }

    fun submitRedeemCode(redeemCode: String) {
        // The write happens in a launched coroutine, so the error check below runs without waiting
        // for it.
        viewModelScope.launch(LaunchContext) {
            redeemCodeState.value = redeemCode
        }
        // A new code clears a previously shown input error.
        if (redeemLoadingState.value.hasError) {
            uiEvent.dispatch(InputErrorAction.Clear)
        }
    }
}
