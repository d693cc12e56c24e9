/*
 * Runs the inbox message detail screen as a state machine over ValueHolder states. processAction
 * computes the next state through handleAction, and processEvent reacts to a state through
 * handleResult with toasts, a loading view and navigation. Validate and load actions become
 * loading requests, which then fetch the message, remove it, or pass move and claim actions
 * through as Success. Gift and message taps check the session first and send unauthorized users to
 * the auth screen. Navigation, error and claim notices go out as one-shot Event values through
 * LiveData.
 */
package inbox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.exception.ApiException
import com.lantania.exception.TapasException
import com.lantania.model.eventPairsOf
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxMessage
import com.lantania.ui.widget.EmptyListener
import com.lantania.util.Event

import com.lantania.R as CommonR

import com.lantania.R
import app.resource.ActionToSeries as SeriesNavigation

import java.util.NoSuchElementException

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import app.inbox.InboxGiftListener

import app.series3.InboxLoader
import app.series3.SeriesMessageParams

import app.navigation3.ViewIds

import app.redeem.RedeemActions

import app.events.ObservationUseCase

import app.ui.base2.Loading as ActionRequest
import app.ui.base2.BaseActionViewModel
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import app.ui.base2.UiState

import app.viewmodel.SupporterDataProvider

import listeners.QuantityString
import listeners.ToastMessage

import app.util.toResult as toUiState

/**
 * giftRepository fetches messages, seriesRepository.load serves RemoveInboxMessage, claimUseCase
 * claims free episodes, and gift taps arrive through InboxGiftListener.
 */
class InboxDetailViewModel(
    val giftRepository: RedeemActions,
    val seriesRepository: InboxLoader,
    val claimUseCase: SupporterDataProvider,
    observation: ObservationUseCase
) : BaseActionViewModel<InboxAction>(0), InboxGiftListener, EmptyListener {

    /**
     * Click handlers read this value directly, so it is collected eagerly and starts as
     * Unauthorized; a tap before the first emission therefore goes to auth.
     */
    val sessionState: StateFlow<SessionState> = observation.flow
        .map { it as SessionState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    /**
     * errorEvents fires after a failed load or a removal, claimedEvents carries the claimed
     * message id, and navigationEvents carries auth or series directions.
     */
    val errorEvents = MutableLiveData<Event<Unit>>()
    val claimedEvents = MutableLiveData<Event<Long>>()
    val navigationEvents = MutableLiveData<Event<NavDirections>>()

    init {
        // Requests a session update as soon as the view model is built; the result of tryEmit is
        // ignored.
        observation.trigger.tryEmit(Unit)
    }

    /**
     * Both base hooks only delegate: this one returns the next state, while processEvent produces
     * side effects and returns nothing.
     */
    override suspend fun processAction(
        current: ValueHolder,
        action: InboxAction
    ): ValueHolder {
        return handleAction(current, action)
    }

    override suspend fun processEvent(
        current: ValueHolder,
        action: InboxAction
    ) {
        handleResult(current, action)
    }

    override fun onGiftClicked(gift: InboxGift) {
        when {
            sessionState.value is SessionState.Unauthorized -> {
                navigationEvents.postValue(Event(ActionOnlyNavDirections(ViewIds.action_to_auth)))
            }
            else -> {
                // Gift handling needs a loaded message, so a tap in any other state is ignored.
                val currentState = stateFlow.value as? Success<*> ?: return
                if (gift.claimed) {
                    // A claimed gift goes straight to its series; a missing series becomes id 0,
                    // which navigateToSeries refuses, and the general error toast follows.
                    dispatch(MoveToSeries(gift.series?.id ?: 0L, gift.xref))
                } else {
                    dispatch(ClaimFreeEpisode(gift, currentState.data as InboxMessage))
                }
            }
        }
    }

    override fun onGiftLongClicked(gift: InboxGift) {
        // Unlike a normal click, a long click skips both the session check and the loaded-state
        // check.
        dispatch(MoveToSeries(gift.series?.id ?: 0L, gift.xref))
    }

    fun onMessageClick() {
        // Unauthorized users are sent to auth before the loaded state is checked.
        if (sessionState.value is SessionState.Unauthorized) {
            navigationEvents.postValue(Event(ActionOnlyNavDirections(ViewIds.action_to_auth)))
            return
        }

        val currentState = stateFlow.value as? Success<*> ?: return
        val message = currentState.data as InboxMessage
        navigationEvents.postValue(
            Event(
                SeriesNavigation(
                    message.series?.id ?: return,
                    eventPairsOf(
                        "entry_path" to Screen.INBOX_MESSAGE.screenName,
                        "xref" to message.xref
                    ),
                    message.xref,
                    null
                )
            )
        )
    }

    private suspend fun handleAction(
        current: ValueHolder,
        action: InboxAction
    ): ValueHolder {
        // Dispatcher for result the action
        return when (current) {
            // Guard for initial action
            is EmptyUiState -> if (action is ValidateInboxMessage) ActionRequest(action) else Failure(TapasException("no support action : $action"), null, null)

            is ActionRequest -> when (val currentAction = current.param) {
                is ValidateInboxMessage -> fetchMessage(currentAction.messageId, null)
                is RemoveInboxMessage -> (seriesRepository.load(currentAction.messageId) as Result<*>).toUiState()
                is MoveToSeries -> Success(currentAction)
                is ClaimFreeEpisode -> Success(currentAction)
                is LoadInboxMessage -> fetchMessage(currentAction.messageId, null)
                else -> Failure(TapasException("no support param : Loading($currentAction)"), null, null)
            }
            is Success<*> -> when (action) {
                is ClaimFreeEpisode -> claimMessage(action.message)
                else -> ActionRequest(action)
            }

            is Failure<*> -> ActionRequest(action)
            else -> Failure(TapasException("no support state : $current"), null, null)
        }
    }

    private suspend fun handleResult(
        current: ValueHolder,
        action: InboxAction
    ) {
        // Reacts to the state just produced, using the action that led to it.
        when (current) {
            is EmptyUiState -> {
            }

            is Success<*> -> when (action) {
                is MoveToSeries -> {
                    // navigateToSeries returns false only for id 0, for example a gift with no
                    // series, and the user then sees the general error toast.
                    if (!navigateToSeries(action.seriesId, action.xref)) {
                        emitEvent(ShowToast(ToastMessage(R.string.error_general)))
                        return
                    }
                }

                is ClaimFreeEpisode -> {
                    with(action.gift) {
                        // Navigation follows only when the gift carried by the action reports
                        // claimed; otherwise nothing more happens.
                        if (!claimed) return

                        val series = series
                        if (series == null) {
                            emitEvent(ShowToast(ToastMessage(R.string.error_general)))
                            return
                        }

                        // A series id of 0 stops here silently, unlike MoveToSeries, which shows a
                        // toast.
                        if (!navigateToSeries(series.id, xref)) return
                    }
                }

                is RemoveInboxMessage -> {
                    // A removal signals errorEvents and also shows the plural removed-message
                    // toast with a fixed count of 1.
                    errorEvents.postValue(Event(Unit))
                    emitEvent(
                        ShowToast(
                            ToastMessage(
                                quantityString = QuantityString(
                                    R.plurals.format_message_removed,
                                    1,
                                    listOf(1)
                                )
                            )
                        )
                    )
                }

                else -> {
                }
            }

            is Failure<*> -> if (action is LoadInboxMessage) {
                // A failed load only signals errorEvents, with no toast.
                errorEvents.postValue(Event(Unit))
            } else {
                val error = current.error
                // Prefer the server's message, then the exception's own message
                val toast = when {
                    // An ApiException shows the message nested in its error, while
                    // NoSuchElementException gets a ToastMessage with no arguments.
                    error is ApiException -> ToastMessage(msg = error.error.message)
                    error is NoSuchElementException -> ToastMessage()
                    !error.message.isNullOrBlank() -> ToastMessage(msg = error.message)
                    else -> ToastMessage(CommonR.string.error_general)
                }
                emitEvent(ShowToast(toast))
            }

            is ActionRequest -> emitEvent(ShowLoadingView())
        }
    }

    /**
     * When the session is unauthorized, the claim is skipped, the user is redirected to auth, and
     * the message is kept as Success so the screen stays loaded.
     */
    private suspend fun claimMessage(message: InboxMessage): ValueHolder {
        val currentUser = sessionState.value
        if (currentUser is SessionState.Unauthorized) {
            navigationEvents.postValue(Event(ActionOnlyNavDirections(ViewIds.action_to_auth)))
            return Success(message)
        } else {
            // The message's gift and that gift's series must both be non-null, or the !! throws
            // before the claim is made.
            val result = claimUseCase(
                SeriesMessageParams(
                    message.id,
                    message.gift!!.series!!
                )
            )
            if (result.isSuccess) {
                // On success the message id goes to claimedEvents, and the toast plural uses the
                // gift amount, e.g. amount 3 formats with count 3.
                claimedEvents.postValue(Event(message.id))
                emitEvent(
                    ShowToast(
                        ToastMessage(
                            quantityString = QuantityString(
                                R.plurals.free_episode_claim_cnt,
                                message.gift!!.amount,
                                listOf(message.gift!!.amount)
                            )
                        )
                    )
                )
            }
            // A failed claim is converted as well rather than handled here, so handleResult deals
            // with it like any other Failure.
            return result.toUiState()
        }
    }

    // An already loaded message is reused instead of being requested again
    private suspend fun fetchMessage(
        id: Long,
        currentMessage: InboxMessage?
    ): ValueHolder = currentMessage?.let { Success(it) } ?: giftRepository.getMessage(id).toUiState()

    /**
     * Both callers pass a series id here; 0 means there is no series and returns false without
     * navigating.
     */
    private suspend fun navigateToSeries(messageId: Long, xref: String?): Boolean {
        if (messageId == 0L) return false
        navigationEvents.postValue(
            Event(
                SeriesNavigation(
                    messageId,
                    eventPairsOf(
                        "entry_path" to Screen.INBOX_MESSAGE.screenName,
                        "xref" to xref
                    ),
                    xref,
                    null
                )
            )
        )
        return true
    }
}
