/*
 * Holds the user's ink balance as a state flow, which goes back to the default on each session
 * state change. It is then set by a server sync, by a local increment or by an explicit publish. A
 * publish updates the state flow and then emits on an event flow. That flow has no replay, so only
 * collectors subscribed at that moment see the event. A sync also fetches the friend-code reward
 * when the server flags one.
 */
package app.resources5

import app.scope.CoroutineConfig
import com.lantania.auth.SessionManager
import com.lantania.data.repository.purchase.BalanceRepository
import com.lantania.data.repository.user.RedeemRepository
import com.lantania.model.purchase.InkBalance
import com.lantania.model.purchase.UserBalance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class InkBalanceManager(
    private val sessionManager: SessionManager,
    private val balanceRepository: BalanceRepository,
    private val redeemRepository: RedeemRepository
) {
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + CoroutineConfig.ioDispatcher)

    private val inkBalanceState: MutableStateFlow<InkBalance> =
        MutableStateFlow(InkBalance())
    val inkBalance: StateFlow<InkBalance> get() = inkBalanceState
    /**
     * With the default settings (no replay, no buffer), emit waits for the current subscribers,
     * and a value is dropped when there are none.
     */
    val balanceEvents = MutableSharedFlow<InkBalance>()

    init {
        initBalanceEventListener()
    }

    private fun initBalanceEventListener() {
        scope.launch {
            // A new session starts from the default balance until the next sync.
            sessionManager.sessionState.collect { inkBalanceState.emit(InkBalance()) }
        }
    }

    /**
     * If the balance request fails, the default UserBalance is published, so the shown balance
     * goes back to the default.
     */
    suspend fun syncInkBalance(onFriendCodeReward: suspend (InkBalance) -> Unit) {
        val balances: UserBalance = withContext(CoroutineConfig.ioDispatcher) {
            balanceRepository.getUserBalance().getOrNull() ?: UserBalance()
        }
        val chargeBalance = balances.inkBalance
        // Published, so that the screens following the balance events (ink shop, menu) get it too.
        publishInkBalance(chargeBalance)
        // The reward fetch runs on the manager's own scope, so this call doesn't wait for it. The
        // callback runs only when the fetch succeeds.
        if (balances.hasFriendCodeReward) scope.launch {
            redeemRepository.fetchInviteCodeReward().onSuccess { onFriendCodeReward(chargeBalance) }
        }
    }

    /**
     * For example, total 10 and purchased 4 plus an amount of 5 gives 15 and 9. No balance event
     * is emitted here.
     */
    fun addInk(amount: Int) {
        var currentState: InkBalance
        var newState: InkBalance
        // Retry until no concurrent update replaced the state in between.
        do {
            currentState = inkBalanceState.value
            newState = currentState.copy(
                total = currentState.total + amount,
                purchased = currentState.purchased + amount,
                updatedDate = OffsetDateTime.now()
            )
        } while (!inkBalanceState.compareAndSet(currentState, newState))
    }

    fun publishInkBalance(inkBalance: InkBalance) {
        scope.launch {
            // The state is set before the event is sent, so event collectors that read inkBalance
            // already see the new value.
            inkBalanceState.emit(inkBalance)
            balanceEvents.emit(inkBalance)
        }
    }

}
