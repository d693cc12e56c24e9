/*
 * View model for an ink purchase screen. It exposes session state, ink balance and LiveData
 * channels for loading, events, purchase status, navigation and errors. On creation it emits Unit
 * on the session and analytics event streams and launches loadInkBalance in viewModelScope.
 * purchaseItem checks the session first, then item availability, and only then launches purchase.
 * Retry and refresh both call refresh with the priceTiers and inkBalance flags set.
 */
package com.lantania.ui.purchase.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import base.BaseViewModel
import base.EventProvider
import billing.BillingManager
import billing.RetryAction
import com.lantania.R
import com.lantania.auth.SessionState
import com.lantania.model.purchase.InkBalance
import com.lantania.ui.widget.Refreshable
import com.lantania.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.Analytics
import domain.BillingRepository
import domain.UserRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import message.ErrorMessage
import model.PurchaseItem
import purchase.PurchaseActions
import session.SessionRepository
import javax.inject.Inject

@HiltViewModel
class InkBoxPurchaseViewModel @Inject constructor(
    val billingManager: BillingManager,
    val billingRepository: BillingRepository,
    val userRepository: UserRepository,
    val deviceId: String,
    sessionRepository: SessionRepository,
    analytics: Analytics,
) : BaseViewModel(0),
    EventProvider,
    PurchaseActions,
    Refreshable,
    RetryAction {

    val loadingLiveData = MutableLiveData<Boolean>()
    val eventLiveData = MutableLiveData<Event<Any>>()
    /**
     * Eager sharing starts collecting at once, so purchaseItem can read sessionState.value
     * synchronously. Until the first emission arrives the value is Unauthorized, so an early tap
     * routes to auth.
     */
    val sessionState = sessionRepository.state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = SessionState.Unauthorized
    )
    val inkBalance = MutableLiveData(InkBalance())
    val purchaseStatus = MutableLiveData<Any>()
    val navigationLiveData = MutableLiveData<Event<Any>>()
    val errorLiveData = MutableLiveData<Event<Any>>()

    override fun events(): LiveData<Event<Any>> = eventLiveData

    init {
        sessionRepository.events.emit(Unit)
        viewModelScope.launch {
            loadInkBalance(analytics)
        }
        analytics.events.emit(Unit)
    }

    override fun purchaseItem(item: PurchaseItem) {
        // Branch order matters: a signed-out user is sent to auth before availability is checked,
        // so they never see the invalid-offer error.
        when {
            sessionState.value is SessionState.Unauthorized -> {
                navigateToDirection.value = Event(ActionOnlyNavDirections(R.id.action_to_auth))
            }
            // An unavailable item shows the invalid-offer toast and also calls onRefresh, which
            // relaunches the price tier and balance refresh.
            !item.isAvailable -> {
                toastMessage.value = Event(ErrorMessage(R.string.error_offer_invalid))
                onRefresh()
            }
            else -> {
                viewModelScope.launch {
                    purchase(item)
                }
            }
        }
    }

    /**
     * Retry shares the refresh path, so it reloads price tiers and balance rather than repeating
     * the failed purchase.
     */
    override fun onRetry() = onRefresh()


    override fun onRefresh() {
        viewModelScope.launch {
            refresh(
                priceTiers = true,
                inkBalance = true,
            )
        }
    }
}
