package app.base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.billing.BillingCallback
import app.billing.BillingData
import app.billing.BillingManager
import app.billing.BillingStateResult
import app.billing.PurchaseState
import app.billing.launchBillingFlow
import app.events.ObservationUseCase
import app.events.UserBalanceStateProvider
import app.navigation3.ViewIds
import app.redeem.RedeemActions
import app.series3.InboxGiftAnalyticsHandler
import app.ui.base2.TrackingViewModel
import com.lantania.auth.SessionState
import com.lantania.model.purchase.InAppPurchaseItem
import com.lantania.model.purchase.InkBalance
import com.lantania.ui.widget.StatusInfo
import com.lantania.util.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The ink pack list of the ink shop and its purchases: [repository] loads the packs
 * (loadInkPacks), [billingManager] reports each purchase through the [BillingCallback] calls,
 * which become the purchase events the screen shows.
 */
class BillingViewModel(
    val billingManager: BillingManager,
    val repository: RedeemActions,
    val analytics: InboxGiftAnalyticsHandler,
    val deviceId: String,
    observationUseCase: ObservationUseCase,
    userBalanceStateProvider: UserBalanceStateProvider,
) : TrackingViewModel(0), BillingCallback, PurchaseScreenView, SwipeRefreshLayout.OnRefreshListener {

    /** True while a purchase is in progress. */
    val loading = MutableLiveData<Boolean>()

    /** The packs on offer; null until the first load succeeds. */
    val purchaseResult = MutableLiveData<List<InAppPurchaseItem>>()
    val purchaseSuccess = MutableLiveData<Event<BillingStateResult>>()
    val purchaseFailure = MutableLiveData<Event<BillingStateResult>>()
    val purchaseError = MutableLiveData<Event<*>>()
    val purchasePending = MutableLiveData<Event<BillingStateResult>>()

    @Suppress("PropertyName")
    val _status = MutableLiveData<StatusInfo>()

    @Suppress("PropertyName")
    val _offerError = MutableLiveData(false)
    val offerError: LiveData<Boolean> get() = _offerError

    /** Reads Unauthorized until the session flow first emits. */
    @Suppress("UNCHECKED_CAST")
    val sessionState: StateFlow<SessionState> =
        (observationUseCase.flow as Flow<SessionState>).stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val balance = MutableLiveData(InkBalance())

    init {
        observationUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch {
            userBalanceStateProvider.flow.collect { balance.value = it }
        }
        userBalanceStateProvider.params.tryEmit(Unit)
    }

    /** A pack the signed-in user picked: the screen starts the store's purchase flow for it ([purchase]). */
    val purchaseRequest = MutableLiveData<Event<InAppPurchaseItem>>()

    /** A signed-out user is sent to sign-in first. */
    override fun purchaseItem(item: InAppPurchaseItem?) {
        if (sessionState.value is SessionState.Unauthorized) {
            dialogEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
        } else if (item != null) purchaseRequest.value = Event(item)
    }

    /** Buys [item] through the billing manager; its outcome comes back through the [BillingCallback] calls. */
    suspend fun purchase(activity: FragmentActivity, item: InAppPurchaseItem) {
        runCatching { billingManager.fetchPurchase(item.productId) }
            .onSuccess { launchBillingFlow(billingManager, item.productId, it, activity, deviceId, analytics.sessionManager.userId.toString()) }
            .onFailure { onPurchaseFailed(BillingStateResult(PurchaseState.ERROR, error = it)) }
    }

    override fun onRefresh() {
        loadInkPacks(forceRefresh = true, reconnect = false)
    }

    override fun onConnected() {
        loading.value = false
    }

    override fun onProductLoaded(billingData: BillingData) {
        loading.value = true
    }

    /** A failure with an error is shown as that error; one without is reported as failed. */
    override fun onPurchaseFailed(state: BillingStateResult) {
        loading.value = false
        val error = state.error
        if (error != null) purchaseError.value = toErrorEvent(error)
        else purchaseFailure.value = Event(state)
    }

    override fun onPurchaseUpdated(state: BillingStateResult) {
        loading.value = false
        when (state.state) {
            PurchaseState.PURCHASED -> purchaseSuccess.value = Event(state)
            PurchaseState.PENDING -> purchasePending.value = Event(state)
            PurchaseState.ERROR -> onPurchaseFailed(state)
            else -> Unit
        }
    }
}
