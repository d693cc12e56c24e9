/*
 * Loads a paged list of series for a filter and merges each result into the previous state. Items
 * and nextToken fall back to earlier values when the new state leaves them null, while loadState
 * and hasMore always come from the new state.
 */
package com.lantania.ui.zaltanix

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import landingui.SeriesLoadState
import landingui.SeriesState

import mvi.BaseViewModel

import seriesdomain.SeriesRepository

class SeriesZaltaNixViewModel(val repository: SeriesRepository) :
    BaseViewModel<SeriesState>(SeriesState(SeriesLoadState.LOADING)) {

    override fun handleState(previous: SeriesState, current: SeriesState) = SeriesState(
        current.loadState,
        if (current.items == null) previous.items else current.items,
        if (current.nextToken == null) previous.nextToken else current.nextToken,
        current.hasMore
    )

    fun loadSeriesList(filterId: Long, refresh: Boolean, loadingMore: Boolean) {
        viewModelScope.launch {
            setState(repository.fetchSeries(filterId, refresh, loadingMore))
        }
    }
}
