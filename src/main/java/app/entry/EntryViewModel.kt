package app.entry

import app.analytics.TrackingParams
import app.analytics2.AnalyticsProvider
import app.events.EventPropertyCollector
import com.lantania.extensions.toInkCost
import com.lantania.model.eventParamsOf
import org.threeten.bp.OffsetDateTime
import app.viewmodel.SupportParams
import com.lantania.R
import kotlinx.coroutines.launch
import listeners.ToastMessage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.events.UserBalanceStateProvider
import app.viewmodel.AppUpdateViewModel
import app.ui.base2.BaseActionViewModel
import app.ui.base2.ValueHolder
import com.lantania.model.purchase.InkBalance
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class EntryViewModel(
        savedStateHandle: SavedStateHandle,
        userBalanceStateProvider: UserBalanceStateProvider,
        entryRepository: AppUpdateViewModel
) : BaseActionViewModel<Nothing>(0) {
    val savedState = savedStateHandle
    val entryRepository = entryRepository
    /**
     * The balance is collected from construction until viewModelScope ends, and reads InkBalance()
     * until the first value arrives.
     */
    val inkBalance: StateFlow<InkBalance> = userBalanceStateProvider.balance.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = InkBalance()
    )

    init {
        // This runs after inkBalance has started collecting, since Kotlin runs initializers in
        // declaration order.
        userBalanceStateProvider(Unit)
        // The balance manager is asked for the server's balance as the writer opens (the call the
        // first commit made here), so a writer opened from a link, or again after a tip, shows it.
        viewModelScope.launch { entryRepository.userBalanceManager.syncInkBalance { } }
    }

    /**
     * Sends [amount] ink with [message] to the creator of the screen's arguments: the loading
     * overlay shows meanwhile; success logs creator_supported and closes the screen, a failure
     * shows its message.
     */
    fun sendMessage(amount: Int, message: String) {
        val creatorId = savedState.get<Long>("creatorId") ?: 0L
        val creatorName = savedState.get<String>("creatorName").orEmpty()
        val entrySeriesId = savedState.get<Long>("entrySeriesId")?.takeIf { it != 0L }
        val entrySeriesTitle = savedState.get<String>("entrySeriesTitle")
        emitEvent(UpdateLoadingLayout(true))
        viewModelScope.launch {
            val result = runCatching {
                entryRepository.sendRequest(SupportParams(creatorId, amount, message, entrySeriesId, entrySeriesTitle))
            }
            emitEvent(UpdateLoadingLayout(false))
            result.onSuccess {
                // The support is logged with the supporter's ink and support history.
                val params = eventParamsOf(
                    "creator_id" to creatorId, "creator_name" to creatorName, "ink" to amount,
                    "ink_cost" to amount.toInkCost(), "last_support_date" to OffsetDateTime.now().toString()
                )
                (entryRepository.settings as EventPropertyCollector).execute(
                    TrackingParams(
                        "creator_supported", params,
                        requestParams = listOf("ink_balance", "total_spent_ink", "first_support_creator_id", "first_support_date").map { it to null },
                        platforms = listOf(AnalyticsProvider.BRAZE, AnalyticsProvider.AMPLITUDE)
                    )
                )
                emitEvent(SupportSent)
            }.onFailure {
                emitEvent(ShowToast(ToastMessage(msg = it.message, msgResId = if (it.message.isNullOrBlank()) R.string.error_general else null)))
            }
        }
    }

    /**
     * This view model accepts no actions, so dispatching one throws.
     */
    override suspend fun processAction(state: ValueHolder, action: Nothing): ValueHolder =
            throw UnsupportedOperationException()

    override suspend fun processEvent(state: ValueHolder, action: Nothing) = Unit
}
