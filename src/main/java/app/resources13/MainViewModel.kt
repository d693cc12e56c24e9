/*
 * Drives the main tab screen's menu loading as a small state loop and exposes session and balance
 * updates. processAction moves each settled state back to Loading and performs the load from
 * Loading, and processEvent signals the screen on Loading. loadMenus records in SavedStateHandle
 * whether the last load worked, so the flag survives recreation. The init block triggers the two
 * use-case flows that uiState and events mirror.
 */
package app.resources13

import app.util.toResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lantania.auth.SessionState
import com.lantania.model.MenuGroup
import com.lantania.model.layout.Menu
import app.coroutines.RepositoryUseCase as GetMenuList
import app.events.ObservationUseCase
import app.events.UserBalanceStateProvider
import earning.EarningViewModel as ContentRepository
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.base2.BaseActionViewModel
import app.ui.base2.EmptyUiState
import app.ui.base2.Failure
import app.ui.base2.Loading
import app.ui.base2.Success
import app.ui.base2.ValueHolder
import home.DismissEvent as MainLoadingEvent
import home.MainTabRoute as MainAction
import tab.params.MenuGroupParams
import flags.FeatureFlags as LayoutRepository

class MainViewModel(
    val savedStateHandle: SavedStateHandle,
    val menuRepository: GetMenuList,
    val contentRepository: ContentRepository,
    val layoutRepository: LayoutRepository,
    observationUseCase: ObservationUseCase,
    userBalanceStateProvider: UserBalanceStateProvider
) : BaseActionViewModel<MainAction>(0) {

    val menuGroup: MenuGroup = HomeFragmentArgs.fromSavedStateHandle(savedStateHandle).menuGroup
    /**
     * Both values are read from SavedStateHandle keys and fall back to 0 and false on a fresh
     * start.
     */
    var mainTabPosition: Int = savedStateHandle.get<Int>("saved_state_main_tab_position") ?: 0
    var dataLoaded: Boolean = savedStateHandle.get<Boolean>("saved_state_data_loaded") ?: false

    /**
     * Collected eagerly from creation, so the latest SessionState is held even before anyone
     * observes. Until one arrives, the value is Unauthorized, and values of other types from the
     * flow are dropped.
     */
    val uiState: StateFlow<SessionState> = observationUseCase.flow.filterIsInstance<SessionState>().stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SessionState.Unauthorized
    )
    val events: MutableLiveData<Any> = MutableLiveData()

    init {
        observationUseCase.trigger.tryEmit(Unit)
        viewModelScope.launch {
            // Every balance value is pushed into events. Assigning value needs the main thread,
            // which is the default dispatcher of viewModelScope.
            userBalanceStateProvider.flow.collect { events.value = it }
        }
        userBalanceStateProvider.trigger.tryEmit(Unit)
    }

    override suspend fun processAction(
        state: ValueHolder,
        action: MainAction
    ): ValueHolder {
        val menuGroup = this.menuGroup

        // Example: the first cycle passes true. After a successful load, the next Success leads to
        // Loading with false, and a failed load flips it back to true.
        return when (state) {
            // The empty state, Success and Failure all lead back to Loading, which performs the
            // load. The first param is true until a load has succeeded.
            is EmptyUiState -> Loading(MenuGroupParams(!dataLoaded, menuGroup.value))

            is Loading -> loadMenus(state.param as MenuGroupParams)

            is Success<*> -> Loading(MenuGroupParams(!dataLoaded, menuGroup.value))

            is Failure<*> -> Loading(MenuGroupParams(!dataLoaded, menuGroup.value))

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun processEvent(
        state: ValueHolder,
        action: MainAction
    ) {
        when (state) {
            is Loading -> emitEvent(MainLoadingEvent)

            is Success<*>, is Failure<*>, is EmptyUiState -> Unit

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun getMenus(): List<Menu> {
        val currentState = stateFlow.value

        // Any state other than Success, including Loading during a reload, yields an empty list.
        return if (currentState is Success<*>) {
            currentState.data as List<Menu>
        } else {
            emptyList()
        }
    }

    suspend fun loadMenus(params: MenuGroupParams): ValueHolder {
        val result = menuRepository(params)
            .onSuccess {
                // The saved-state key and the field are set together, so a restored ViewModel
                // starts with the same flag this one holds.
                savedStateHandle["saved_state_data_loaded"] = true
                dataLoaded = true
            }
            .onFailure {
                savedStateHandle["saved_state_data_loaded"] = false
                dataLoaded = false
            }
        return result.toResult()
    }
}
