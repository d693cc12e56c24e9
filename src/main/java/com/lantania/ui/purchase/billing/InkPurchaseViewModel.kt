/*
 * Drives the ink shop screen by mirroring session state and ink balance from the injected sources,
 * loading the shop offers and starting purchases through the billing manager. The billing manager
 * reports back through the BillingListener callbacks. These callbacks toggle loading, pass
 * finished purchases to the repository for verification, and turn outcomes into purchaseResult
 * events or toast messages. A tap on an offer is checked first against the session and then
 * against the offer's sale window before any purchase begins.
 */
package com.lantania.ui.purchase.billing

import analytics.AnalyticsHelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections

import billing.BillingData
import billing.BillingListener
import billing.BillingManager
import billing.BillingStateResult

import com.kakaoent.exception.KException
import com.lantania.auth.SessionState
import com.lantania.base.ErrorCode
import com.lantania.exception.ApiException
import com.lantania.model.purchase.InkBalance
import com.lantania.ui.widget.RetryListener
import com.lantania.util.Event

import data.InkRepository

import domain.ObserveInkBalance
import domain.ObserveSessionState

import dx.d2_2

import inkshop.InkShopActions

import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import logging.Logger

import navigation.R as NavigationR

import org.threeten.bp.q_2

import product.InkProduct
import product.InkSaleType

import resources.R

import toast.ToastMessage

import viewmodel.BaseViewModel
import viewmodel.RefreshableViewModel

class InkPurchaseViewModel(
    private val billingManager: BillingManager,
    private val repository: InkRepository,
    private val tracker: AnalyticsHelper,
    private val deviceId: String,
    sessionSource: ObserveSessionState,
    metadataSource: ObserveInkBalance
) :
    BaseViewModel(),
    RefreshableViewModel,
    InkShopActions,
    RetryListener,
    BillingListener {
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Boolean>()
    /**
     * Starts as Unauthorized, so a tap on an offer before the session source emits is routed to
     * sign-in.
     */
    val sessionState = sessionSource.flow.stateIn(viewModelScope, d2_2.a, SessionState.Unauthorized)
    val balance = MutableLiveData(InkBalance())
    val offers = MutableLiveData<Any>()
    val offerEvents = MutableLiveData<Any>()
    val purchaseResult = MutableLiveData<Event<Unit>>()

    /**
     * Assigned in onPurchased just before verification; being lateinit, reading it before the
     * first purchase arrives throws.
     */
    lateinit var pendingBillingData: BillingData

    init {
        sessionSource.paramState.tryEmit(Unit)
        viewModelScope.launch {
            // Every value from the balance source replaces balance for as long as the view model's
            // scope lives.
            metadataSource.flow.collect { balance.value = it }
        }
        metadataSource.paramState.tryEmit(Unit)
    }

    override fun onBillingStarted() {
        loading.value = true
    }

    override fun onBillingError(billingStateResult: BillingStateResult) {
        // Loading is cleared and the error logged before any branch, so even the silent 409 case
        // stops the spinner and leaves a log entry.
        loading.value = false
        val t = billingStateResult.error
        Logger.error(KException("billingError", t), "$billingStateResult", emptyArray(), null)

        // A conflict (409) is left without a message.
        if (t is ApiException && t.error.code == 409) return
        if (t is ApiException) {
            val e = t.error
            // A 400 whose ecode is googlePurchasePending raises purchaseResult, the same event a
            // successful purchase raises, and shows no toast.
            if (e.code == 400 && e.ecode == ErrorCode.googlePurchasePending) {
                purchaseResult.value = Event(Unit)
                return
            }
        }
        // Otherwise a KException with a non-empty message shows that message, and any other error,
        // or one with a null or empty message, falls back to error_general.
        if (t is KException) {
            if (!t.message.isNullOrEmpty()) {
                toastMessage.value = Event(ToastMessage(message = t.message))
                return
            }
        }
        toastMessage.value = Event(ToastMessage(R.string.error_general))
    }

    override fun onBillingSuccess(billingStateResult: BillingStateResult) {
        purchaseResult.value = Event(Unit)
    }

    override fun onPurchased(billingData: BillingData) {
        viewModelScope.launch {
            pendingBillingData = billingData
            repository.verifyPurchase(billingData, deviceId)
        }
    }

    override fun onRefresh() {
        viewModelScope.launch {
            // The fetched shop replaces offers as a whole; this also runs after an expired offer
            // is tapped.
            offers.value = repository.getInkShop(true, true)
        }
    }

    fun onClickOffer(item: InkProduct) {
        if (sessionState.value is SessionState.Unauthorized) {
            navigateToDirection.value = Event(ActionOnlyNavDirections(NavigationR.id.action_to_auth))
            return
        }
        var isValid = true
        // For TIME_LIMIT and LIMITED_ONETIME offers the sale is valid only if endDate is non-null
        // and its check yields true, so a null endDate counts as expired; every other sale type is
        // always valid.
        isValid = item.endDate.let { period ->
            when (item.saleType) {
                InkSaleType.TIME_LIMIT,
                InkSaleType.LIMITED_ONETIME ->
                    period?.c(q_2.f()) ?: false
                else -> true
            }
        }
        // An expired offer shows error_offer_invalid and reloads the shop list, and no purchase
        // starts.
        if (!isValid) {
            toastMessage.value = Event(ToastMessage(R.string.error_offer_invalid))
            onRefresh()
            return
        }
        viewModelScope.launch {
            billingManager.purchase(item)
        }
    }

    /**
     * Backed by the same loading flag that onBillingStarted sets and onBillingError clears.
     */
    override val refreshing: LiveData<Boolean>
        get() = loading
}
