/*
 * Loads the home menu list through a LoadState state machine and keeps home-level state such as
 * the main tab position, the menu group and the session. Every action leads back to Loading with
 * GetMenuListParams. A Loading state runs loadMenus, whose outcome sets dataLoaded for the next
 * request. On creation the class invokes showLoading, starts forwarding home entry results to
 * homeEntryDependencies.report, and then invokes refresh.
 */
package com.lantania.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.i0_2
import androidx.lifecycle.viewModelScope

import c7.toLoadState

import cm.GetLayoutMenus

import com.bumptech.glide.d_2
import com.lantania.auth.SessionState
import com.lantania.model.MenuGroup
import com.lantania.model.layout.Menu

import fm.AppDependencies
import fm.HomeEntryUseCaseDependencies

import hl.GetHomeMenuGroups

import hn.Failure
import hn.Idle
import hn.LoadState
import hn.Loading
import hn.StateMachineViewModel
import hn.Success

import ko.HomeAction
import ko.MenuLoadingEvent

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import tl.GetMenuListParams

import wl.GetHomeEntry

class HomeViewModel(
    val savedStateHandle: SavedStateHandle,
    val getLayoutMenus: GetLayoutMenus,
    val homeUseCase: GetHomeMenuGroups,
    val homeEntryUseCase: GetHomeEntry,
    dependencies: AppDependencies,
    homeEntryDependencies: HomeEntryUseCaseDependencies
) : StateMachineViewModel<HomeAction>() {

    /**
     * The action is never examined. Idle, Success and Failure all build the same params, so any
     * HomeAction requests a reload with the inverse of dataLoaded and the menu group's value.
     */
    override suspend fun nextState(state: LoadState, action: HomeAction): LoadState {
        return when (state) {
            Idle -> {
                Loading(
                    GetMenuListParams(
                        !dataLoaded,
                        menuGroup.value
                    )
                )
            }

            is Loading -> {
                // The cast holds for the states built here, because nextState only creates Loading
                // with GetMenuListParams.
                loadMenus(state.param as GetMenuListParams)
            }

            is Success -> {
                Loading(
                    GetMenuListParams(
                        !dataLoaded,
                        menuGroup.value
                    )
                )
            }

            is Failure -> {
                Loading(
                    GetMenuListParams(
                        !dataLoaded,
                        menuGroup.value
                    )
                )
            }
        }
    }

    override suspend fun onStateChanged(state: LoadState, action: HomeAction) {
        when (state) {
            is Loading -> sendEvent(MenuLoadingEvent)
            is Success -> {
            }

            is Failure -> {
            }

            Idle -> { // Nothing
            }
        }
    }

    /**
     * Returns the menus of the current state when it is Success, and an empty list while the state
     * is idle, loading or failed.
     */
    fun getMenus(): List<Menu> {
        val value = stateHolder().state.value
        return if (value is Success) value.data as List<Menu> else emptyList()
    }

    /**
     * A success sets dataLoaded, so the next request passes false; a failure clears it, so the
     * next request passes true.
     */
    suspend fun loadMenus(param: GetMenuListParams): LoadState =
        getLayoutMenus(param)
            .onSuccess {
                savedStateHandle["saved_state_data_loaded"] = true
                dataLoaded = true
            }
            .onFailure {
                savedStateHandle["saved_state_data_loaded"] = false
                dataLoaded = false
            }
            .toLoadState()

    /**
     * Read once at construction; nextState sends its value with every request.
     */
    val menuGroup: MenuGroup = d_2.C(savedStateHandle).menuGroup
    var mainTabPosition: Int = savedStateHandle.get<Int>("saved_state_main_tab_position") ?: 0
    var dataLoaded: Boolean = savedStateHandle.get<Boolean>("saved_state_data_loaded") ?: false
    val state = dependencies.sessionState.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    val events = i0_2()

    init {
        dependencies.showLoading.invoke(Unit)
        // The collection runs in viewModelScope, so it lasts until the view model is cleared.
        viewModelScope.launch {
            homeEntryUseCase(Unit).collect {
                homeEntryDependencies.report(it)
            }
        }
        homeEntryDependencies.refresh.invoke(Unit)
    }
}
