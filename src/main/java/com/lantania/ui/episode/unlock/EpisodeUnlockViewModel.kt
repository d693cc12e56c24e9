/*
 * Drives the episode unlock dialog by keeping one EpisodeUnlockState flow that balance updates,
 * purchase progress and timer callbacks all write into through copy-based updates. On construction
 * it starts collecting the balance and purchase status streams, and it loads the rental minutes
 * used in the unlock toast. Timer callbacks from UnlockTimerListener move unlockStatus to a ready
 * value. Analytics parameters are built from the current series, episode and selected key tier,
 * and are attached when navigating to the purchase screen.
 */
package com.lantania.ui.episode.unlock

import analytics.AnalyticsHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import billing.ObservePurchaseStatus
import com.lantania.analytics.Screen
import com.lantania.data.onSuccess
import com.lantania.model.EventParams
import com.lantania.model.eventParamsOf
import com.lantania.model.series.Series
import com.lantania.model.toEventPairs
import com.lantania.purchase.PurchaseRequest
import com.lantania.purchase.PurchaseStatus
import com.lantania.ui.base.BaseViewModel
import com.lantania.util.Event
import episode.GetKeyTiers
import episode.UnlockEpisode
import episode.UnlockEpisodeWithInk
import episode.UpdateKeyTimer
import event.SendEpisodeUnlockEvent
import event.SendInkPurchaseEvent
import event.SendKeyTierEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.ToastMessage
import unlock.EpisodeUnlockState
import unlock.PurchaseDirections
import unlock.R
import unlock.UnlockStatus
import unlock.UnlockTimerListener
import user.GetWufRentalMinute
import user.ObserveBalanceStatus

class EpisodeUnlockViewModel(
    private val unlockEpisode: UnlockEpisode,
    private val updateKeyTimer: UpdateKeyTimer,
    private val unlockEpisodeWithInk: UnlockEpisodeWithInk,
    private val getKeyTiers: GetKeyTiers,
    private val getWufRentalMinute: GetWufRentalMinute,
    private val sendEpisodeUnlockEvent: SendEpisodeUnlockEvent,
    private val sendInkPurchaseEvent: SendInkPurchaseEvent,
    private val sendKeyTierEvent: SendKeyTierEvent,
    private val analyticsHelper: AnalyticsHelper,
    private val observeBalanceStatus: ObserveBalanceStatus,
    observePurchaseStatus: ObservePurchaseStatus,
) : BaseViewModel(), UnlockTimerListener {

    var wufRentalMinute: Int = 0
    var pendingSource: String? = null
    var isRentalPending = false

    /**
     * The single source of UI state. Every writer uses update with copy, so each change replaces
     * only its own field.
     */
    private val _uiState = MutableStateFlow(EpisodeUnlockState())
    val uiState: StateFlow<EpisodeUnlockState>
        get() = _uiState.asStateFlow()

    val purchaseRequest = MutableLiveData<Event<PurchaseRequest>>()
    val backStateEvent = MutableLiveData<Event<EpisodeUnlockBackState>>()
    val closeEvent = MutableLiveData<Event<Unit>>()
    val eventParams = EventParams()

    init {
        // The collector is launched before the use case is invoked below.
        viewModelScope.launch {
            observeBalanceStatus.flow.collect { status ->
                _uiState.update { it.copy(balanceStatus = status) }
            }
        }
        observeBalanceStatus(Unit)
        viewModelScope.launch {
            observePurchaseStatus.flow.collect(::onPurchaseStatusUpdated)
        }
        observePurchaseStatus(Unit)
        viewModelScope.launch {
            // The bound setter stores the minutes only on success; on failure wufRentalMinute
            // keeps its default of 0.
            getWufRentalMinute(Unit).onSuccess((this@EpisodeUnlockViewModel::wufRentalMinute)::set)
        }
    }

    fun onPurchaseStatusUpdated(status: PurchaseStatus) {
        viewModelScope.launch {
            // Only Loading counts as in progress, so any other status clears both the spinner and
            // the payment lock.
            val inProgress = status is PurchaseStatus.Loading
            setLoading(inProgress)
            setPaymentLocked(inProgress)
        }
    }

    private fun setPaymentLocked(isLocked: Boolean) {
        _uiState.update { it.copy(isPaymentLocked = isLocked) }
    }

    private fun setLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * A missing series or key timer is thrown synchronously, and the catch block turns it into the
     * invalid-offer toast.
     */
    override fun onWaitForFreeTimerFinished() {
        try {
            val value = uiState.value
            val seriesId = (value.series ?: throw IllegalAccessException()).id
            val keyTimer = value.unlockInfo.keyTimer ?: throw IllegalAccessException()
            viewModelScope.launch {
                // State is read again inside the coroutine. When mustPay is true, nothing changes,
                // and the timer is left as it is.
                if (!uiState.value.unlockInfo.mustPay) {
                    _uiState.update { it.copy(unlockStatus = UnlockStatus.WFF_READY) }
                    // Saves the key timer with zero remaining time, so the stored timer matches
                    // the WFF_READY status.
                    updateKeyTimer(UpdateKeyTimer.Params(seriesId, keyTimer.copy(remainingTime = 0)))
                }
            }
        } catch (e: Exception) {
            // Without a series or key timer the free offer can't be applied
            _toastMessage.value = Event(ToastMessage(R.string.error_offer_invalid))
        }
    }

    /**
     * The series and episode ids may be null when the state has not been filled yet. The tier
     * fields are added only when a tier is selected.
     */
    fun buildEventParams(): EventParams {
        val params = eventParamsOf(
            "entry_path" to Screen.DIALOG_UNLOCK.screenName,
            "series_id" to uiState.value.series?.id,
            "episode_id" to uiState.value.episode?.id
        )
        putKeyTierParams(params)
        return params
    }

    fun getUnlockedToastMessage(series: Series?): ToastMessage =
        if (series != null && series.isWufSale) {
            ToastMessage(
                R.string.format_toast_episode_unlocked_rental_wuf,
                listOf(wufRentalMinute.toDuration(DurationUnit.MINUTES).toLong(DurationUnit.HOURS).toInt())
            )
        } else {
            ToastMessage(R.string.toast_episode_unlocked)
        }

    fun openPurchaseScreen() {
        val eventPairs = buildEventParams().toEventPairs()
        // Navigates with the same event pairs that buildEventParams produces, including the tier
        // fields when a tier is selected.
        _navigateToDirection.value = Event(PurchaseDirections(21, eventPairs))
    }

    fun putKeyTierParams(params: EventParams) {
        val value = uiState.value
        // getOrNull leaves params unchanged when the tier list is empty or the selected index is
        // out of range.
        val item = value.keyTiers.getOrNull(value.selectedTierIndex)
        if (item != null) {
            params.put("unlock_count" to item.keyCnt)
            params.put("ink" to item.sellingPrice)
            params.put("original_ink" to item.retailPrice)
        }
    }

    /**
     * Unlike the free-wait callback, this callback needs no series or timer data and never shows
     * an error.
     */
    override fun onScheduleTimerFinished() {
        _uiState.update { it.copy(unlockStatus = UnlockStatus.SCHEDULE_READY) }
    }
}
