/*
 * Backs the ink-earning list by loading earning items, keeping the ink balance and session
 * current, and turning item clicks into one-shot Event values that the fragment observes. A click
 * first branches on session state, which sends signed-out users to the auth action, and then on
 * the item's claim source. Repository work runs in viewModelScope, with the referrer and claim
 * calls moved to the IO dispatcher and their results applied back through LiveData. A successful
 * unclaimed claim reloads the list and opens the got-ink screen with the balance known at that
 * moment.
 */
package ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.DispatchingUseCase
import app.coroutines.SeriesActionUseCase
import app.events.ObservationUseCase
import app.events.UserBalanceStateProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation3.OpenGotInkDirections
import app.navigation3.ViewIds
import app.scope.CoroutineConfig
import claim.ClaimSource
import claim.EarningItem
import com.lantania.auth.SessionState
import com.lantania.model.ads.GotInkType
import com.lantania.model.purchase.InkBalance
import com.lantania.model.user.UserReferrerData
import com.lantania.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import earning.EarningStateLoader
import earning.EarningViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.base2.LifecycleRefreshView
import app.ui.base2.TrackingViewModel

@HiltViewModel
public class InkEarnViewModel @Inject constructor(
    public val inkRepository: DispatchingUseCase,
    public val adMediationHelper: EarningViewModel,
    public val rewardRepository: SeriesActionUseCase,
    public val referrerRepository: DispatchingUseCase,
    authManager: ObservationUseCase,
    recentRepository: UserBalanceStateProvider,
) : TrackingViewModel(), LifecycleRefreshView, AdCampaignHandler {
    /**
     * Observed by the fragment and mirrored into the shared ink shop loading state. It is set here
     * only around an unclaimed-ink claim.
     */
    public val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    // Session source, kept hot for the view model's lifetime.
    @Suppress("UNCHECKED_CAST")
    public val sessionState: StateFlow<SessionState> =
        (authManager.flow as Flow<SessionState>)
            .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    /**
     * Starts as an empty InkBalance and is replaced by each value from recentRepository. Its total
     * is passed to the got-ink screen.
     */
    public val balance: MutableLiveData<InkBalance> = MutableLiveData(InkBalance())
    public val claimEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    public val selectedTabEvent: MutableLiveData<List<Any>> = MutableLiveData()
    /**
     * Carries the signed-in user id that the offer wall is opened for.
     */
    public val gotInkEvent: MutableLiveData<Event<Long>> = MutableLiveData()
    public val gotInkConfirmEvent: MutableLiveData<Event<UserReferrerData>> = MutableLiveData()
    public val navigateToDirection: MutableLiveData<Event<NavDirections>> = MutableLiveData()
    public val toastMessage: MutableLiveData<Event<*>> = MutableLiveData()

    init {
        // Fires the auth source's trigger as soon as the view model exists, before any click reads
        // sessionState.
        authManager.trigger.tryEmit(Unit)
        viewModelScope.launch {
            // Runs for the view model's lifetime and copies every emitted balance into LiveData on
            // the main thread.
            recentRepository.flow.collect { balance.value = it }
        }
        // The balance request is emitted only after the collector above has been started.
        recentRepository.params.tryEmit(Unit)
    }

    public fun loadData(forceRefresh: Boolean) {
        viewModelScope.launch {
            // The list is built from inkRepository (the kind 3 DispatchingUseCase); every load asks
            // the server again.
            EarningStateLoader(inkRepository).loadEarningItems()
                .onSuccess { selectedTabEvent.value = it }
                .onFailure { handleError(it) }
        }
    }

    override fun onItemClick(item: EarningItem) {
        // Only the current value is read, so a click that arrives while the state is still
        // Unauthorized goes to the auth action.
        when (val state = sessionState.value) {
            is SessionState.Authorized -> {
                when (item.type) {
                    ClaimSource.OFFER_WALL -> {
                        gotInkEvent.value = Event(state.userId)
                    }
                    ClaimSource.INVITE_CODE -> {
                        viewModelScope.launch {
                            // On success the referrer data opens the invite code dialog through
                            // gotInkConfirmEvent; a failure goes to handleError.
                            withContext(CoroutineConfig.ioDispatcher) { referrerRepository.getReferrerData() }
                                .onSuccess { gotInkConfirmEvent.value = Event(it) }
                                .onFailure { handleError(it) }
                        }
                    }
                    ClaimSource.UNCLAIMED -> {
                        viewModelScope.launch {
                            isLoading.value = true
                            withContext(CoroutineConfig.ioDispatcher) { rewardRepository.claimUnclaimedInk() }
                                .onSuccess { amount ->
                                    if (amount != 0) {
                                        loadData(true)
                                        navigateToDirection.value = Event(
                                            OpenGotInkDirections(
                                                GotInkType.UNCLAIMED,
                                                amount,
                                                balance.value?.total ?: 0,
                                            )
                                        )
                                    }
                                }
                                .onFailure { toastMessage.value = toErrorEvent(it) }
                            // Reached after both the success and the failure result, so the
                            // loading state is cleared either way.
                            isLoading.value = false
                        }
                    }
                }
            }
            SessionState.Unauthorized -> {
                navigateToDirection.value = Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
            }
        }
    }

    override fun onRefresh() {
        // Fetches the earning list again in the same way as the first load.
        loadData(true)
    }

    // Never read; accessing it always fails.
    override fun getLifecycleOwner(): LiveData<*> = throw NullPointerException()
}
