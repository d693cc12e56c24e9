/*
 * Drives the support screen as a state machine: processAction turns the current ValueHolder and an
 * incoming SupportEvent into the next state, while processEvent reacts to the same pair with
 * one-off UI events such as navigation, toasts, the sort sheet and the loading overlay. A first
 * LoadSupportEvent moves EMPTY to ValueAction carrying SupporterListParams, and a ValueAction
 * state runs loadSupport, whose result becomes the next state. From RefreshStateEvent the screen
 * reloads, changes sort or sends replies. SavedStateHandle holds the creator id, the show-mine
 * flag, the entry series data and whether data has loaded, so these survive process recreation.
 */
package app.support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.PageMeta
import analytics.Pageview
import analytics.AnalyticsHelper
import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import app.coroutines.RepositoryAction as SendSupportReplyUseCase
import app.events.ObservationUseCase
import app.navigation3.ViewIds as NavIds
import app.preferences.ThemePreferences
import app.redeem.RedeemActions as GetSupportListUseCase
import app.util.toResult
import flags.FeatureFlags
import app.viewmodel.ReplyParams
import app.support.ShowSupportScreen as LoadSupportEvent
import app.support.UpdateSortAction as SortChangedEvent
import app.support.WriteSupportMessageReply as SendSupportEvent
import app.support.NavigateToUserProfile as MessageClickEvent
import app.support.OpenReplyWriteSheet as ReplyClickEvent
import app.support.FilterAction as OpenReplySheetEvent
import app.support.SupportClickEventActions as CreatorClickEvent
import app.support.SupportActivityEventActions as WriteMessageClickEvent
import app.support.DismissEvent as DismissTutorialEvent
import app.support.OpenReplyWriteSheetAction as OpenReplyWriteSheet
import app.viewmodel.SupporterListParams
import com.lantania.auth.SessionState
import com.lantania.auth.userId
import com.lantania.data.Sort
import com.lantania.model.support.SupportMeta
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import listeners.ToastMessage
import app.ui.base2.BaseActionViewModel
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure as ErrorState
import app.ui.base2.Loading as ValueAction
import app.ui.base2.Success as RefreshStateEvent
import app.ui.base2.ValueHolder
import paging.ModelPack

class SupportViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val preferences: FeatureFlags,
    private val supportListUseCase: GetSupportListUseCase,
    private val sendSupportUseCase: SendSupportReplyUseCase,
    observationUseCase: ObservationUseCase
) : BaseActionViewModel<SupportEvent>() {

    /**
     * Stays true after a successful load, even across recreation, so the first load after
     * recreation does not force a fetch; a failed load resets it to false.
     */
    private var dataInitialized = savedStateHandle.get<Boolean>("dataInitialized") ?: false
    /**
     * Eager sharing starts collecting at once, and until the flow emits a value every sign-in
     * check below treats the user as Unauthorized.
     */
    @Suppress("UNCHECKED_CAST")
    private val sessionState = (observationUseCase.flow as Flow<SessionState>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)

    // User whose support messages are listed; null lists all messages.
    private var creatorId: Long? = if (savedStateHandle.get<Boolean>("showMine") == true)
        savedStateHandle.get<Long>("creatorId") else null

    init {
        // Signals the trigger without suspending, since init cannot suspend; if the trigger cannot
        // take the value, tryEmit returns false and the signal is dropped.
        observationUseCase.trigger.tryEmit(Unit)
        // The tutorial is shown whenever the coachSupport flag is on; DismissTutorialEvent writes
        // that flag off.
        if (preferences.isEnabled("coachSupport")) {
            emitEvent(
                NavigateScreenAction(
                    ActionDirections(
                        NavIds.action_to_support_tutorial
                    )
                )
            )
        }
    }

    override suspend fun processAction(
        state: ValueHolder,
        event: SupportEvent
    ): ValueHolder {
        return when (state) {
            // Only LoadSupportEvent may leave the empty state, and any other event here throws;
            // forceLoad stays true until a load has succeeded once.
            EmptyUiState.EMPTY -> when (event) {
                is LoadSupportEvent -> ValueAction(
                    SupporterListParams(
                        creatorId = getCreatorId(),
                        forceLoad = dataInitialized.not(),
                        filterByUserId = this.creatorId
                    )
                )

                else -> throw IllegalStateException()
            }

            is ValueAction -> when (val actionValue = state.value) {
                is SupporterListParams -> loadSupport(actionValue)
                else -> throw IllegalStateException()
            }

            is RefreshStateEvent<*> -> when (event) {
                is LoadSupportEvent -> loadSupport(
                    params = SupporterListParams(
                        creatorId = getCreatorId(),
                        forceLoad = true,
                        isMoreLoad = event.isMoreLoad,
                        filterByUserId = this.creatorId
                    )
                )

                is SortChangedEvent -> {
                    // MY_SUPPORT_MSG filters by the signed-in user's id and any other sort clears
                    // the filter; because the filter lives in this field, later reloads keep it.
                    this.creatorId =
                        if (event.sort == Sort.MY_SUPPORT_MSG) sessionState.value.userId() else null
                    val sltParam = SupporterListParams(
                        creatorId = getCreatorId(),
                        forceLoad = true,
                        filterByUserId = this.creatorId
                    )
                    ValueAction(sltParam)
                }

                is SendSupportEvent -> {
                    // The overlay shown here is hidden again by processEvent, in both its success
                    // and its error branches.
                    emitEvent(UpdateLoadingLayout(true))
                    // The reply targets the creator from the loaded page's meta; 0L is sent when
                    // the state data is not a ModelPack with SupportMeta.
                    val creatorId = ((state.data as? ModelPack)?.meta as? SupportMeta)?.creator?.id ?: 0L
                    // The send result, not the list data, becomes the new state.
                    sendSupport(ReplyParams(creatorId, event.messageId, event.body))
                }

                is ReloadSupportEvent -> loadSupport(
                    params = SupporterListParams(
                        creatorId = getCreatorId(),
                        forceLoad = false,
                        isMoreLoad = false,
                        filterByUserId = this.creatorId
                    )
                )

                else -> state
            }

            is ErrorState<*> -> when (event) {
                is SendSupportEvent -> RefreshStateEvent(state.value)
                else -> ValueAction(SupporterListParams(getCreatorId(), true, filterByUserId = this.creatorId))
            }

            else -> state
        }
    }

    override suspend fun processEvent(
        state: ValueHolder,
        event: SupportEvent
    ) {
        // Emits side effects only and returns nothing, so the state itself changes only through
        // processAction.
        when (state) {
            // The request runs on the next pass.
            is ValueAction -> dispatch(event)
            is RefreshStateEvent<*> -> {
                // Null when the loaded data carries no SupportMeta; branches that need the creator
                // then emit nothing or show a toast.
                val actionValue = (state.data as? ModelPack)?.meta as? SupportMeta
                val snippet = actionValue?.creator
                when (event) {
                    is LoadSupportEvent -> if (event.isMoreLoad.not()) {
                        // Page views are logged only for non-load-more loads that have creator
                        // meta, and only when analyticsHelper is an AnalyticsHelper.
                        snippet?.let {
                            (analyticsHelper as? AnalyticsHelper)?.logTiaraEvent(
                                Pageview(
                                    section = "creator",
                                    page = "creator_support",
                                    name = "creator_support_screen",
                                    pageMeta = PageMeta(
                                        type = "creator_name",
                                        id = it.displayName
                                    )
                                )
                            )
                        }
                    }

                    is OpenReplySheetEvent -> {
                        // Signed-out users are sent to sign-in; others get the sort sheet
                        // preselected from the current filter, where a non-null creatorId means
                        // MY_SUPPORT_MSG.
                        if (sessionState.value is SessionState.Unauthorized) {
                            emitEvent(
                                NavigateScreenAction(
                                    ActionDirections(
                                        NavIds.action_to_auth
                                    )
                                )
                            )
                        } else {
                            emitEvent(
                                OpenSortSheetAction(
                                    if (creatorId != null) Sort.MY_SUPPORT_MSG else Sort.ALL_SUPPORT_MSG
                                )

                            )
                        }
                    }

                    is CreatorClickEvent -> {
                        // The creator id and the supporter count both come from the page meta, so
                        // without that meta a general error toast is shown.
                        if (actionValue != null) {
                            emitEvent(
                                NavigateScreenAction(
                                    ActionToSupporterList(
                                        actionValue.creator.id,
                                        actionValue.supporterNum
                                    )
                                )
                            )
                        } else {
                            emitEvent(ShowToastAction(ToastMessage(StringResources.error_general)))
                        }
                    }

                    is MessageClickEvent -> emitEvent(
                        NavigateScreenAction(ActionToProfile(event.userId))
                    )

                    is ReplyClickEvent -> emitEvent(
                        NavigateScreenAction(
                            OpenReplyWriteSheet(
                                event.messageId
                            )
                        )

                    )

                    is SendSupportEvent -> emitEvent(UpdateLoadingLayout(false))

                    is ReloadSupportEvent -> {
                        // ReloadSupportEvent also reloads in processAction; here a signed-in user
                        // additionally gets RetryAction.
                        if (sessionState.value is SessionState.Unauthorized) {
                            emitEvent(
                                NavigateScreenAction(
                                    ActionDirections(
                                        NavIds.action_to_auth
                                    )
                                )
                            )
                        } else {
                            emitEvent(RetryAction)
                        }
                    }

                    // Compared by equality rather than by type, unlike most branches here.
                    WriteMessageClickEvent -> {
                        if (sessionState.value is SessionState.Unauthorized) {
                            emitEvent(
                                NavigateScreenAction(
                                    ActionDirections(
                                        NavIds.action_to_auth
                                    )
                                )
                            )
                        } else {
                            // Without creator meta nothing is emitted; entrySeriesId falls back to
                            // 0L and entrySeriesTitle may be null.
                            snippet?.let {
                                ActionToWriteSupportMessage(
                                    creatorId = it.id,
                                    creatorName = it.displayName,
                                    entrySeriesId = savedStateHandle.get<Long>("entrySeriesId") ?: 0L,
                                    entrySeriesTitle = savedStateHandle.get<String>("entrySeriesTitle")
                                )
                            }?.let { emitEvent(NavigateScreenAction(it)) }
                        }
                    }

                    // Writes false to the coachSupport key that init reads through isEnabled; the
                    // cast throws if the preferences are not ThemePreferences.
                    DismissTutorialEvent -> (preferences.preferences as ThemePreferences).putBoolean("coachSupport", false)

                    else -> Unit
                }
            }

            is ErrorState<*> -> {
                // Hides the loading overlay for any event that reaches a failed state, including a
                // failed send.
                emitEvent(UpdateLoadingLayout(false))
            }

            else -> Unit
        }
    }

    /**
     * The screen's creator, read from saved state on each call, or 0L when absent; it is separate
     * from the creatorId field, which is the list filter.
     */
    fun getCreatorId() = savedStateHandle.get<Long>("creatorId") ?: 0L

    private suspend fun loadSupport(
        params: SupporterListParams
    ): ValueHolder {
        // Records whether data has loaded, so the next first load and a recreated screen know
        // whether to force a fetch.
        val result = supportListUseCase(params)
        if (result.isSuccess) {
            savedStateHandle["dataInitialized"] = true
            dataInitialized = true
        }
        if (result.isFailure) {
            savedStateHandle["dataInitialized"] = false
            dataInitialized = false
        }
        return result.toResult()
    }

    private suspend fun sendSupport(
        params: ReplyParams
    ): ValueHolder {
        val result = sendSupportUseCase(params)
        return result.toResult()
    }
}
