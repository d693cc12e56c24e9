/*
 * Loads the filter options for a landing screen and keeps the user's filter choices across process
 * recreation through SavedStateHandle. It starts in LOADING and passes each repository result to
 * setState. Its handleState override merges consecutive states, so options already loaded survive
 * a state that carries none.
 */
package com.lantania.ui.zaltanix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.lantania.model.layout.CategoryType

import kotlinx.coroutines.launch

import landingdomain.LandingFilterRepository
import landingui.LandingFilterOptionState
import landingui.LoadState
import mvi.BaseViewModel

class LandingFilterOptionViewModel(
    val repository: LandingFilterRepository,
    val savedStateHandle: SavedStateHandle
) :
    BaseViewModel<LandingFilterOptionState>(
        LandingFilterOptionState(
            LoadState.LOADING
        )
    ) {

    /**
     * -1 means no position has been saved yet.
     */
    var selectPosition: Int = savedStateHandle.get<Int>("landing_select_position") ?: -1
    val genreType: MutableLiveData<String> = savedStateHandle.getLiveData("genreType")
    /**
     * Read once at construction; unlike the LiveData fields, assigning it later is not written
     * back to the handle.
     */
    var genreTypeValue: String? = savedStateHandle["genreTypeValue"]
    val bmType: MutableLiveData<String> = savedStateHandle.getLiveData("bmType")
    val sortOption: MutableLiveData<String> = savedStateHandle.getLiveData("sortOption")

    // Keeps the previously loaded filter options when the new state carries none.
    override fun handleState(previous: LandingFilterOptionState, current: LandingFilterOptionState) =
        LandingFilterOptionState(
            current.uiState,
            current.filterOptions ?: previous.filterOptions,
            current.error
        )

    fun requestZaltaNix(
        landingType: String,
        categoryType: CategoryType,
        sortOption: String,
        bmType: String
    ) {
        // Runs in viewModelScope, so a pending fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            setState(repository.fetchFilterOptions(landingType, categoryType, sortOption, bmType))
        }
    }
}
