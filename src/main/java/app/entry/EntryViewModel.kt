package app.entry

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.events.UserBalanceStateProvider
import app.viewmodel.AppUpdateViewModel
import app.ui.base2.BaseViewModel2
import app.ui.base2.ValueHolder
import com.lantania.model.purchase.InkBalance
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class EntryViewModel(
        savedStateHandle: SavedStateHandle,
        userBalanceStateProvider: UserBalanceStateProvider,
        entryRepository: AppUpdateViewModel
) : BaseViewModel2<Nothing>(0) {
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
    }

    /**
     * This view model accepts no actions, so dispatching one throws.
     */
    override suspend fun processAction(state: ValueHolder, action: Nothing): ValueHolder =
            throw UnsupportedOperationException()

    override suspend fun processEvent(state: ValueHolder, action: Nothing) = Unit
}
