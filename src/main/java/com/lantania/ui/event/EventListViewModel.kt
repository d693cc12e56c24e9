/*
 * Holds event list screen state, which starts as LOADING and merges each update into the previous
 * state.
 */
package com.lantania.ui.event

import base.BaseViewModel
import domain.NotificationSettingsRepository
import eventlist.EventListState
import eventlist.LoadingState

class EventListViewModel(
    private val eventRepository: NotificationSettingsRepository
) : BaseViewModel<EventListState>(EventListState(uiState = LoadingState.LOADING)) {

    override fun reduce(previous: EventListState, current: EventListState): EventListState {
        // A null headerEpisodes keeps the previous list, while uiState and events are always
        // replaced.
        val headerEpisodes = current.headerEpisodes ?: previous.headerEpisodes
        return EventListState(
            uiState = current.uiState,
            headerEpisodes = headerEpisodes,
            events = current.events,
        )
    }

}
