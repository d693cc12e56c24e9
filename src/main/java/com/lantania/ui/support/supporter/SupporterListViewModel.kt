/*
 * Runs the supporter list as an action loop: reduce turns each action and the current state into a
 * follow-up action, and sideEffect dispatches more actions once the state has been updated. The
 * creator id and a "data initialized" flag come from the SavedStateHandle. loadSupporters keeps
 * that flag in both the handle and a field, and Reset, Load and LoadError turn it into the
 * shouldInitialize parameter. A Load always leads to a Refresh dispatch, and a Loaded action
 * becomes SortChanged or ShowProfile depending on the state.
 */
package com.lantania.ui.support.supporter

import actions.toAction
import androidx.lifecycle.SavedStateHandle
import com.lantania.model.support.SupporterMeta
import mvi.Load
import mvi.LoadError
import mvi.Loaded
import mvi.Reset
import mvi.StatefulViewModel
import mvi.SupporterListAction
import supportdata.SupporterParams
import supportdata.SupporterRepository
import supporters.Filtered
import supporters.Profile
import supporters.Ready
import supporters.Refresh
import supporters.ShowProfile
import supporters.SortChanged
import supporters.Sorted
import supporters.SupporterListState
import supporters.UserId

class SupporterListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val supporterRepository: SupporterRepository
) : StatefulViewModel<SupporterListAction, SupporterListState>() {

    /**
     * This is read from the handle on every access; if the key is missing, the id is 0.
     */
    private val creatorId: Long
        get() = savedStateHandle.get<Long>("creatorId") ?: 0L

    /**
     * This is read only once, at construction; after that, loadSupporters updates the field and
     * the handle together.
     */
    private var dataInitialized: Boolean = savedStateHandle.get<Boolean>("dataInitialized") ?: false

    override suspend fun reduce(action: SupporterListAction, currentState: SupporterListState): SupporterListAction? = handleAction(action, currentState)

    override suspend fun sideEffect(action: SupporterListAction, updatedState: SupporterListState) {
        when (action) {
            is Load -> dispatch(Refresh)
            is Loaded -> {
                when (updatedState) {
                    is Sorted -> (action.data as? SupporterMeta)?.let { dispatch(SortChanged(it.sort)) }
                    is Profile -> dispatch(ShowProfile(UserId(updatedState.id)))
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private suspend fun handleAction(
        action: SupporterListAction,
        currentState: SupporterListState
    ): SupporterListAction? = when (action) {
        // Reset is accepted only in the Ready state, and any other state throws. shouldInitialize
        // stays true until a load has succeeded.
        Reset -> {
            when (currentState) {
                is Ready -> {
                    Load(SupporterParams(creatorId, shouldInitialize = !dataInitialized, filters = null))
                }
                else -> throw IllegalStateException()
            }
        }

        is Load -> {
            // Load must carry SupporterParams; any other payload throws. The repository result
            // comes back as the next action.
            when (val params = action.data) {
                is SupporterParams -> {
                    loadSupporters(params)
                }
                else -> throw IllegalStateException()
            }
        }

        is Loaded -> {
            when (currentState) {
                is Ready -> {
                    // In the Ready state, the next request keeps the current filters and uses the
                    // since and sort values from the loaded meta. A payload that is not a
                    // SupporterMeta, or a null action from loadSupporters, throws.
                    val meta = action.data as? SupporterMeta
                        ?: error("")
                    loadSupporters(SupporterParams(creatorId, shouldInitialize = false, filters = currentState.filters, since = meta.since, sort = meta.sort))
                        ?: error("")
                }
                is Filtered -> {
                    // In the Filtered state, a fresh Load is built with shouldInitialize true and
                    // no filters, and the state's filters are passed as the sort argument.
                    Load(SupporterParams(creatorId, shouldInitialize = true, filters = null, sort = currentState.filters))
                }
                else -> {
                    // In any other state, the Loaded action is returned unchanged.
                    action
                }
            }
        }

        is LoadError -> {
            when (currentState) {
                is Ready -> {
                    // In the Ready state, an error leads to the same reload that Reset builds.
                    Load(SupporterParams(creatorId, shouldInitialize = !dataInitialized, filters = null))
                }
                else -> action
            }
        }
    }

    /**
     * getSupporters returns a Result. On success the flag becomes true in both places, and on
     * failure it becomes false again, so the next Reset or LoadError asks for initialization. The
     * Result is then converted to an action with toAction.
     */
    private suspend fun loadSupporters(params: SupporterParams) = supporterRepository.getSupporters(params).also {
        if (!it.isFailure) {
            savedStateHandle["dataInitialized"] = true
            dataInitialized = true
        }
        it.exceptionOrNull()?.also {
            savedStateHandle["dataInitialized"] = false
            dataInitialized = false
        }
    }.toAction()
}
