/*
 * Backs the ink shop: it tracks a loading flag, exposes session state as an eagerly started
 * StateFlow, relays ObserveInkBalance results into messages and fetches app settings on creation.
 * When the coachInk preference is true or absent, it also requests navigation to the ink shop
 * welcome screen.
 */
package com.lantania.ui.purchase

import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import billing.BillingRepository
import com.lantania.auth.SessionState
import com.lantania.ui.widget.InkShopEventListener
import com.lantania.util.Event
import ink.InkRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.ActionDirections
import preference.SharedPreferenceStore
import resources.R
import usecase.AppDependencies
import usecase.FetchAppSettings
import usecase.ObserveInkBalance

class InkShopViewModel(
    val billingRepository: BillingRepository,
    val inkRepository: InkRepository,
    settings: FetchAppSettings,
    paymentSource: AppDependencies,
    user: ObserveInkBalance
) : BaseViewModel(), InkShopEventListener {

    val loading = i0_2<Boolean>()

    val sessionState: StateFlow<SessionState> =
        paymentSource.flow.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    val messages = i0_2<Any>()

    init {
        loading.k(false)
        // Emitting the parameters starts the observers' flows
        paymentSource.params.tryEmit(Unit)
        viewModelScope.launch {
            user.flow.collect { messages.k(it) }
        }
        user.params.tryEmit(Unit)
        viewModelScope.launch {
            settings.fetch()
        }
        // The default of true means a missing coachInk entry also shows the welcome screen; the
        // cast throws ClassCastException unless preference is a SharedPreferenceStore.
        if ((billingRepository.preference as SharedPreferenceStore).getBoolean("coachInk", true)) {
            navigateEvent.k(Event(ActionDirections(R.id.action_to_inkshop_welcome)))
        }
    }

    fun updateLoading(message: Boolean) {
        // The update runs in a coroutine on viewModelScope, so it is not applied once that scope
        // is cancelled.
        viewModelScope.launch {
            loading.k(message)
        }
    }
}
