/*
 * Drives the supporter list as a state machine. processAction turns each ViewState and action into
 * the next state, and processEvent emits one-off navigation events. ShowSupporterList from the
 * empty or failure state yields a LoadSupporters state; that action is dispatched again and then
 * triggers the repository call. A flag kept both in a field and in the SavedStateHandle decides
 * forceLoad.
 */
package app.supporter.ui

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.SupporterDataProvider
import app.viewmodel.SupporterPackParams
import com.lantania.model.support.SupporterMeta
import app.ui.base2.BaseActionViewModel
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading as LoadSupporters
import app.ui.base2.Success as ItemClick
import app.ui.base2.ValueHolder as ViewState
import app.util.toResult
import paging.ModelPack

class SupporterListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: SupporterDataProvider
) : BaseActionViewModel<SupporterListAction>(0) {

    /**
     * This is restored from the saved state, so a recreated view model skips forced loading after
     * an earlier success; it defaults to false.
     */
    private var dataLoaded: Boolean = savedStateHandle.get<Boolean>("dataInitialized") ?: false

    /**
     * If creatorId is missing, this returns 0L instead of failing.
     */
    fun getCreatorId() = savedStateHandle.get<Long>("creatorId") ?: 0L

    /**
     * Both outcomes write the flag to the saved state and the field, so after a failure the next
     * load is forced again.
     */
    suspend fun loadSupporters(
        param: SupporterPackParams
    ): ViewState = repository(param)
        .onSuccess {
            savedStateHandle["dataInitialized"] = true
            dataLoaded = true
        }
        .onFailure {
            savedStateHandle["dataInitialized"] = false
            dataLoaded = false
        }
        .toResult()

    override suspend fun processEvent(state: ViewState, action: SupporterListAction) {
        when (state) {
            // The load request runs on the next pass.
            is LoadSupporters -> dispatch(action)
            is ItemClick<*> -> {
                // An ItemClick state handles only SortChange, which needs SupporterMeta inside a
                // ModelPack, and NavigateToUserProfile; any other action emits nothing.
                when (action) {
                    is ScreenUiEvent.SortChange -> {
                        ((state.data as? ModelPack)?.meta as? SupporterMeta)
                            ?.let { emitEvent(OpenSortSheet(it.sort)) }
                    }
                    is NavigateToUserProfile -> {
                        // Wraps the profile action in NavigateScreen and emits it as a one-off
                        // event.
                        ActionToProfile(action.id).let(::NavigateScreen)
                            .also { emitEvent(it) }
                    }
                    else -> {}
                }

            }
            else -> {}
        }
    }

    /**
     * Throws IllegalStateException when the empty state receives anything other than
     * ShowSupporterList, or when a LoadSupporters state holds params that are not
     * SupporterPackParams.
     */
    override suspend fun processAction(state: ViewState, action: SupporterListAction): ViewState {
        return when (state) {
            EmptyUiState.EMPTY -> when (action) {
                is ShowSupporterList -> LoadSupporters(
                    SupporterPackParams(
                        creatorId = getCreatorId(),
                        forceLoad = !dataLoaded,
                        isMoreLoad = false
                    )
                )
                else -> throw IllegalStateException()
            }

            is LoadSupporters -> (state.param as? SupporterPackParams)
                ?.let { loadSupporters(it) }
                ?: throw IllegalStateException()

            is ItemClick<*> -> when (action) {
                is ShowSupporterList -> {
                    // Reloading from an ItemClick state reuses since and sort from the last
                    // ModelPack's SupporterMeta, and throws if that meta is missing.
                    val meta = (state.data as? ModelPack)?.meta as? SupporterMeta
                        ?: throw IllegalStateException("")

                    val params = SupporterPackParams(
                        creatorId = getCreatorId(),
                        forceLoad = false,
                        isMoreLoad = action.isMoreLoad,
                        since = meta.since,
                        sort = meta.sort
                    )
                    // The repository result becomes the new state directly, without first passing
                    // through a LoadSupporters state.
                    loadSupporters(params)
                        ?: throw IllegalStateException("")
                }
                is UpdateSort -> LoadSupporters(
                    SupporterPackParams(
                        creatorId = getCreatorId(),
                        forceLoad = true,
                        isMoreLoad = false,
                        sort = action.sort
                    )
                )
                else -> state
            }

            is Failure<*> -> when (action) {
                is ShowSupporterList -> LoadSupporters(
                    SupporterPackParams(
                        creatorId = getCreatorId(),
                        forceLoad = !dataLoaded,
                        isMoreLoad = false
                    )
                )
                else -> state
            }

            else -> state
        }
    }
}
