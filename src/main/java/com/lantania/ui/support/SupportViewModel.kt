/*
 * Runs the creator support screen as a reducer state machine. reduce maps each state and action
 * pair to the next SupportState, and Loading states and some refreshes call the repositories.
 * sideEffect then handles the same pair: it emits SupportEffect navigation, loading and error
 * values, or re-dispatches the action. The creator id, the own-messages filter and the
 * data-initialized flag are kept in SavedStateHandle so they survive recreation. Session state is
 * held eagerly from the app's session flow and decides whether actions route to auth.
 */
package com.lantania.ui.support

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import appcore.AppDependencies
import com.lantania.auth.SessionState
import com.lantania.auth.userId
import com.lantania.data.Sort
import com.lantania.model.support.SupportMeta
import creatordata.CreatorRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import navaction.NavAction
import navigation.R
import preference.Preferences
import resultstate.toResultState
import supportdata.LoadSupportParams
import supportdata.SubmitSupportParams
import supportdata.SupportRepository
import supportui.SupportAction
import supportui.SupportEffect
import supportui.R as SupportR
import tracking.SupportEvent
import tracking.SupportSource
import uimessage.ErrorMessage
import viewmodel.ReducerViewModel
import viewmodel.SupportState

class SupportViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val preferences: Preferences,
    private val supportRepository: SupportRepository,
    private val creatorRepository: CreatorRepository,
    appDependencies: AppDependencies
) : ReducerViewModel<SupportState, SupportAction, SupportEffect>(0) {

    /**
     * Read back from saved state so a recreated screen skips the full-screen loader on its first
     * load. It is false on a fresh start.
     */
    private var isDataInitialized: Boolean = savedStateHandle["dataInitialized"] ?: false

    /**
     * Eager sharing keeps .value current even with no collector. It reads Unauthorized until the
     * session flow emits.
     */
    private val sessionState = appDependencies.sessionFlow
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = SessionState.Unauthorized)

    /**
     * This is the own-messages filter. It is set only when the saved showMine flag is true, and
     * then the saved creatorId becomes the filter. For example, showMine=true and creatorId=42
     * give loginUserId 42; otherwise it is null and all messages are loaded.
     */
    private var creatorFilterId: Long? = if ((savedStateHandle["showMine"] ?: false)) {
        savedStateHandle["creatorId"]
    } else {
        null
    }

    init {
        appDependencies.eventBus(Unit)
        // When the coach preference is still set, the tutorial opens at once. CoachDismiss is what
        // clears the preference.
        if (preferences.getCoachSupport()) {
            sendEffect(SupportEffect.Navigate(NavAction(R.id.action_to_support_tutorial)))
        }
    }

    override suspend fun reduce(state: SupportState, action: SupportAction): SupportState =
        when (state) {
            // Idle accepts only LoadRequest and throws on anything else, so the first action
            // dispatched must be LoadRequest.
            SupportState.Idle -> when (action) {
                is SupportAction.LoadRequest -> {
                    // The full-screen loader is shown only until a load has succeeded, because
                    // showLoading is the inverse of isDataInitialized.
                    SupportState.Loading(
                        LoadSupportParams(
                            id = creatorId,
                            showLoading = !isDataInitialized,
                            loginUserId = creatorFilterId
                        )
                    )
                }

                else -> throw IllegalStateException()
            }

            is SupportState.Loading -> {
                // A Loading state must carry LoadSupportParams, and any other params throw.
                val params = state.params as? LoadSupportParams
                    ?: throw IllegalStateException()

                // The load result is turned into the next state by toResultState.
                loadSupport(params).toResultState()
            }

            is SupportState.Success -> when (action) {
                is SupportAction.LoadRequest -> {
                    // A refresh from Success loads directly without passing through Loading, and
                    // it carries the action's isRefresh flag.
                    loadSupport(
                        LoadSupportParams(
                            id = creatorId,
                            showLoading = true,
                            isRefresh = action.isRefresh,
                            loginUserId = creatorFilterId
                        )
                    ).toResultState()
                }

                is SupportAction.SortChanged -> {
                    // The filter field is updated before the params are built, so this load, later
                    // reloads and the ShowSupporters menu selection all see the new value.
                    this.creatorFilterId = when (action.sort) {
                        Sort.MY_SUPPORT_MSG -> sessionState.value.userId()
                        else -> null
                    }

                    SupportState.Loading(
                        LoadSupportParams(
                            id = creatorId,
                            showLoading = true,
                            loginUserId = creatorFilterId
                        )
                    )
                }

                is SupportAction.Submit -> {
                    // The loader shown here is hidden by sideEffect, either on Success with Submit
                    // or on Error.
                    sendEffect(SupportEffect.SetLoading(show = true))
                    submitSupport(
                        SubmitSupportParams(
                            creatorId = (state.data as? SupportMeta)?.creator?.id ?: 0,
                            amount = action.amount,
                            message = action.message
                        )
                    ).toResultState()
                }

                is SupportAction.Reload -> {
                    // A silent reload that shows no loader and is not a refresh, while keeping the
                    // current filter.
                    loadSupport(
                        LoadSupportParams(
                            id = creatorId,
                            showLoading = false,
                            isRefresh = false,
                            loginUserId = creatorFilterId
                        )
                    ).toResultState()
                }

                else -> state
            }

            is SupportState.Error -> when (action) {
                is SupportAction.Submit -> {
                    // A Submit in Error goes back to Success with the error state's data, so the
                    // loaded content is shown again.
                    SupportState.Success(data = state.data)
                }

                else -> {
                    // Any other action in Error retries with a visible loader. Unlike the other
                    // loads, it passes neither loginUserId nor isRefresh.
                    SupportState.Loading(params = LoadSupportParams(id = creatorId, showLoading = true))
                }
            }
        }

    override suspend fun sideEffect(state: SupportState, action: SupportAction) {
        when (state) {
            is SupportState.Loading -> {
                // Re-dispatching the same action lets reduce run its Loading branch and perform
                // the load.
                dispatch(action)
            }

            is SupportState.Success -> when (action) {
                is SupportAction.LoadRequest -> {
                    // The screen view is tracked only for loads that are not refreshes and only
                    // when the data is SupportMeta.
                    if (!action.isRefresh) {
                        val data = state.data as? SupportMeta
                        if (data != null) {
                            supportTracker?.track(
                                SupportEvent(
                                    type = "creator",
                                    signupAction = "creator_support",
                                    screenName = "creator_support_screen",
                                    source = SupportSource(
                                        creatorName = data.creator.displayName,
                                        buttonInteraction = "creator_name",
                                    ),
                                )
                            )
                        }
                    }
                }

                is SupportAction.ShowSupporters -> {
                    // Guests are sent to auth. Signed-in users get the sort menu with the current
                    // filter preselected.
                    if (sessionState.value is SessionState.Unauthorized) {
                        sendEffect(SupportEffect.Navigate(NavAction(R.id.action_to_auth)))
                    } else {
                        sendEffect(
                            SupportEffect.ShowSortMenu(
                                selected = when {
                                    creatorFilterId != null -> Sort.MY_SUPPORT_MSG
                                    else -> Sort.ALL_SUPPORT_MSG
                                },
                            )
                        )
                    }
                }

                is SupportAction.ShowError -> {
                    val data = state.data as? SupportMeta
                    if (data != null) {
                        // With SupportMeta data, this action navigates to OpenCreator using the
                        // creator id and supporter count. Without that data, it shows the general
                        // error.
                        sendEffect(SupportEffect.Navigate(SupportEffect.OpenCreator(data.creator.id, data.supporterNum)))
                    } else {
                        sendEffect(SupportEffect.ShowError(ErrorMessage(res = SupportR.string.error_general)))
                    }
                }

                is SupportAction.OpenCreator -> {
                    sendEffect(SupportEffect.Navigate(SupportEffect.OpenSeries(action.creatorUrl)))
                }

                is SupportAction.OpenSeries -> {
                    sendEffect(SupportEffect.Navigate(SupportEffect.Login(action.seriesUrl)))
                }

                is SupportAction.Submit -> {
                    // Hides the loader that the Submit reduce step showed.
                    sendEffect(SupportEffect.SetLoading(show = false))
                }

                is SupportAction.Reload -> {
                    // Guests are routed to auth, and signed-in users close the screen.
                    if (sessionState.value is SessionState.Unauthorized) {
                        sendEffect(SupportEffect.Navigate(NavAction(R.id.action_to_auth)))
                    } else {
                        sendEffect(SupportEffect.Dismiss)
                    }
                }

                SupportAction.OpenEntrySeries -> {
                    if (sessionState.value is SessionState.Unauthorized) {
                        sendEffect(SupportEffect.Navigate(NavAction(R.id.action_to_auth)))
                    } else {
                        val data = state.data as? SupportMeta
                        if (data != null) {
                            // When the saved entry series values are missing, the id falls back to
                            // 0L and the title is null.
                            val entrySeriesId = savedStateHandle.get<Long>("entrySeriesId") ?: 0L
                            val entrySeriesTitle = savedStateHandle.get<String>("entrySeriesTitle")
                            sendEffect(
                                SupportEffect.Navigate(
                                    SupportEffect.ShowSupporters(
                                        id = data.creator.id,
                                        creatorName = data.creator.displayName,
                                        title = entrySeriesTitle,
                                        seriesId = entrySeriesId
                                    )
                                )
                            )
                        }
                    }
                }

                SupportAction.CoachDismiss -> {
                    // Persists the dismissal so init no longer opens the tutorial.
                    preferences.setCoachSupport(false)
                }

                else -> {}
            }

            is SupportState.Error -> {
                // Every action that ends in Error hides the loader, which also covers a failed
                // Submit.
                sendEffect(SupportEffect.SetLoading(show = false))
            }

            SupportState.Idle -> {
                // no op
            }
        }
    }

    /**
     * Read from saved state on each access, and 0 when it is missing.
     */
    private val creatorId: Long get() = savedStateHandle.get<Long>("creatorId") ?: 0

    /**
     * Keeps the saved flag and the field in step with the latest load. A success sets both to true
     * and an exception resets both to false, so the next load from Idle shows the full loader
     * again.
     */
    private suspend fun loadSupport(params: LoadSupportParams) = supportRepository.load(params).also {
        if (it.isSuccess) {
            savedStateHandle["dataInitialized"] = true
            this.isDataInitialized = true
        }
        if (it.exceptionOrNull() != null) {
            savedStateHandle["dataInitialized"] = false
            this.isDataInitialized = false
        }
    }

    /**
     * Submission goes through CreatorRepository rather than SupportRepository.
     */
    private suspend fun submitSupport(params: SubmitSupportParams) = creatorRepository.submit(params)
}
