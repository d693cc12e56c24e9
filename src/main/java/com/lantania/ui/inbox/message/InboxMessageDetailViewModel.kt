/*
 * Runs the inbox message detail screen as a state machine. handleAction turns the current view
 * state and a submitted action into the next state, and handleEffect then emits one-shot UI events
 * for that state. Idle moves to Loading, which stores the action as its parameter, and the next
 * step from Loading does the work for that parameter. Gift claims skip Loading and run straight
 * from Success. Before claims and series navigation, the code checks the mirrored session state
 * and sends unauthorized users to the auth destination.
 */
package com.lantania.ui.inbox.message

import actions.submitAction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.AppDependencies
import base.Failure
import base.Idle
import base.Loading
import base.StateViewModel
import base.Success
import base.ViewAction
import base.ViewState
import com.lantania.analytics.Screen
import com.lantania.auth.SessionState
import com.lantania.exception.ApiException
import com.lantania.exception.TapasException
import com.lantania.model.eventPairsOf
import com.lantania.model.inbox.InboxGift
import com.lantania.model.inbox.InboxMessage
import com.lantania.ui.widget.GiftActionListener
import com.lantania.util.Event
import common.R as CommonR
import directions.ActionDirections
import domain.ClaimInboxGift
import domain.GetInboxMessage
import extensions.set
import extensions.toViewState
import gift.ClaimGiftParams
import gift.DeleteInboxMessage
import inboxmessage.ClaimGift
import inboxmessage.DeleteMessage
import inboxmessage.InboxMessageAction
import inboxmessage.LoadMessage
import inboxmessage.OpenSeries
import inboxmessage.ReloadMessage
import inboxmessage.ShowLoading
import inboxmessage.ShowMessage
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import listener.InboxGiftListener
import navigation.R as NavigationR
import ui.R
import ui.ToSeriesDirections
import uimessage.PluralResource
import uimessage.UiMessage

/**
 * claimUseCase is the use case that deletes a message, and messageRepository fetches one by id.
 */
class InboxMessageDetailViewModel(
    val messageRepository: GetInboxMessage,
    val claimUseCase: DeleteInboxMessage,
    val giftClaimUseCase: ClaimInboxGift,
    appDependencies: AppDependencies
) : StateViewModel(),
    InboxGiftListener,
    GiftActionListener {

    /**
     * Because stateIn starts with Unauthorized, every gated action redirects to auth until the
     * upstream session flow emits.
     */
    val sessionState: StateFlow<SessionState> = appDependencies.sessionState
        .map { state -> state }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    // ---------- One-shot events ----------
    val errorEvent = MutableLiveData<Event<Unit>>()
    /**
     * Carries the id of the message whose gift was claimed.
     */
    val claimedEvent = MutableLiveData<Event<Any>>()
    /**
     * Carries either an ActionDirections to auth or a ToSeriesDirections.
     */
    val navigationEvent = MutableLiveData<Event<Any>>()

    init {
        // Invoked once when the view model is created, and its return value is not used.
        appDependencies.getSessionUuid.invoke(Unit)
    }

    // Reduces the current view state and the submitted action into the next view state
    override suspend fun handleAction(
        action: ViewState,
        input: ViewAction,
    ): ViewState {
        // Any input that is not an InboxMessageAction throws ClassCastException here.
        input as InboxMessageAction
        return when (action) {
            // From Idle only LoadMessage is accepted, and anything else becomes a Failure, which
            // the Failure branch then retries through Loading.
            Idle -> {
                when (input) {
                    is LoadMessage -> Loading(input)
                    else -> Failure(TapasException("no support action : $input"))
                }
            }

            is Loading -> {
                // OpenSeries and ClaimGift become Success at once, carrying the action so that
                // handleEffect can act on it. ReloadMessage always refetches and ignores any
                // preloaded message.
                when (val param = action.param) {
                    is LoadMessage -> loadMessage(param.messageId, param.message)
                    is DeleteMessage -> claimUseCase.execute(param.messageId).toViewState()
                    is OpenSeries -> Success(param)
                    is ClaimGift -> Success(param)
                    is ReloadMessage -> loadMessage(param.messageId, null)
                    else -> Failure(TapasException("no support param : Loading($param)"))
                }
            }

            is Success<*> -> {
                // ClaimGift runs directly from Success, and every other action goes back through
                // Loading.
                when (input) {
                    is ClaimGift -> claimGift(input.message)
                    else -> Loading(input)
                }
            }

            is Failure -> {
                // Every action is retried from Failure, including ones that Idle would reject.
                Loading(input)
            }
        }
    }

    // Emits the one-shot events that follow a state change
    override suspend fun handleEffect(
        action: ViewState,
        input: ViewAction,
    ) {
        input as InboxMessageAction
        when (action) {
            is Loading -> sendEvent(ShowLoading())
            is Success<*> ->
                when (input) {
                    is DeleteMessage -> {
                        // A successful removal also posts errorEvent: its observer reports the
                        // removed message to the inbox list and closes the screen.
                        errorEvent set Event(Unit)
                        // Singular form, with quantity 1 and a format argument of 1.
                        sendEvent(
                            ShowMessage(
                                UiMessage(plural = PluralResource(R.plurals.format_message_removed, 1, listOf(1)))
                            )
                        )
                    }

                    is OpenSeries -> {
                        // emitClaimEvent returns false for series id 0, which the gift callbacks
                        // substitute when a gift has no series.
                        if (!emitClaimEvent(input.seriesId, input.xref)) {
                            sendEvent(ShowMessage(UiMessage(R.string.error_general)))
                        }
                    }

                    is ClaimGift -> {
                        // Only acts when the gift carried in the action is marked claimed. A
                        // series with id 0 leaves emitClaimEvent's false result unchecked, so the
                        // user sees no message.
                        if (input.gift.claimed) {
                            val gift = input.gift
                            val series = gift.series
                            if (series != null) {
                                emitClaimEvent(series.id, gift.xref)
                            } else {
                                sendEvent(ShowMessage(UiMessage(R.string.error_general)))
                            }
                        }
                    }

                    else -> Unit
                }
            is Failure -> {
                // A failed reload posts errorEvent instead of showing text. Other failures show
                // the API error message, an empty UiMessage for NoSuchElementException, the
                // general error for a blank exception message, and otherwise the exception's own
                // message.
                if (input is ReloadMessage) {
                    errorEvent set Event(Unit)
                } else {
                    val message = when (val ex = action.throwable) {
                        is ApiException -> UiMessage(text = ex.error.message)
                        is NoSuchElementException -> UiMessage()
                        else -> if (ex.message.isNullOrBlank()) {
                            UiMessage(CommonR.string.error_general)
                        } else {
                            UiMessage(text = ex.message)
                        }
                    }
                    sendEvent(ShowMessage(message))
                }
            }

            Idle -> Unit
        }
    }

    /**
     * An unauthorized user is sent to auth, and the method returns Success(message) so the state
     * stays in Success. The method requires message.gift and its series to be non-null, or the !!
     * throws.
     */
    suspend fun claimGift(message: InboxMessage): ViewState {
        if (sessionState.value is SessionState.Unauthorized) {
            navigationEvent set Event(ActionDirections(NavigationR.id.action_to_auth))
            return Success(message)
        }
        val result =
            giftClaimUseCase(
                ClaimGiftParams(
                    message.id,
                    message.gift!!.series!!
                )
            )
        if (result.isSuccess) {
            // For example, an amount of 3 selects the plural quantity 3 and formats the number 3
            // into the text.
            claimedEvent set Event(message.id)
            val plural = PluralResource(
                R.plurals.free_episode_claim_cnt,
                message.gift!!.amount,
                listOf(message.gift!!.amount)
            )
            sendEvent(ShowMessage(UiMessage(plural = plural)))
        }
        // A failed claim is turned into the next state here without showing a message.
        return result.toViewState()
    }

    suspend fun loadMessage(
        messageId: Long,
        preloaded: InboxMessage?
    ): ViewState {
        // A preloaded message is used as is, without fetching, and only a null one triggers a
        // repository call.
        return preloaded?.let { Success(it) } ?: messageRepository(messageId).toViewState()
    }

    suspend fun emitClaimEvent(
        id: Long,
        xref: String?
    ): Boolean {
        // Id 0 stands for "no series". The method returns false so the caller can show an error,
        // and it does not navigate.
        if (id == 0L) return false
        // The xref goes both into the analytics pairs, next to the inbox-message entry path, and
        // into its own argument.
        navigationEvent.set(
            Event(
                ToSeriesDirections(
                    id,
                    eventPairsOf(
                        "entry_path" to Screen.INBOX_MESSAGE.screenName,
                        "xref" to xref
                    ),
                    xref,
                    null,
                )
            )
        )
        return true
    }

    override fun onGiftSeriesClick(gift: InboxGift) {
        // A gift with no series gives id 0, which later ends in the general error message.
        submitAction(OpenSeries(gift.series?.id ?: 0L, gift.xref))
    }

    /**
     * Navigates to the series of the loaded message. It returns silently unless the state is
     * Success and the message has a series, and it sends unauthorized users to auth first.
     */
    fun trackMessageOpen() {
        if (sessionState.value is SessionState.Unauthorized) {
            navigationEvent set Event(ActionDirections(NavigationR.id.action_to_auth))
            return
        }
        val stateValue = viewState.value as? Success<*> ?: return
        // Assumes that the Success data is an InboxMessage, and the cast throws otherwise.
        val message = stateValue.data as InboxMessage
        val seriesId = message.series?.id ?: return
        navigationEvent set Event(
            ToSeriesDirections(
                seriesId,
                eventPairsOf(
                    "entry_path" to Screen.INBOX_MESSAGE.screenName,
                    "xref" to message.xref
                ),
                message.xref,
                null,
            )
        )
    }

    /**
     * Requires a Success state. A claimed gift opens its series, and an unclaimed one is claimed
     * against the currently shown message.
     */
    override fun onGiftAction(gift: InboxGift) {
        if (sessionState.value is SessionState.Unauthorized) {
            navigationEvent set Event(ActionDirections(NavigationR.id.action_to_auth))
            return
        }
        val stateValue = viewState.value as? Success<*> ?: return
        if (gift.claimed) {
            submitAction(OpenSeries(gift.series?.id ?: 0L, gift.xref))
        } else {
            submitAction(ClaimGift(gift, stateValue.data as InboxMessage))
        }
    }
}
