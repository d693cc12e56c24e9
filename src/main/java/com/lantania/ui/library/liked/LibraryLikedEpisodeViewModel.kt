/*
 * Backs the library list of liked episodes, loaded page by page through likedUseCase using the
 * base list view model's pagination and items. Every value from the session flow calls loadData,
 * and collection starts eagerly when the view model is built, so a session change reloads the
 * list. onRefresh resets paging and clears items before it reloads, and it skips the reload while
 * a load is in progress.
 */
package com.lantania.ui.library.liked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsHelper

import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.ui.widget.ContentState

import dependency.AppDependencies

import domain.LikedEpisodeUseCase

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import librarycore.LibraryListViewModel
import librarycore.LibraryViewStates

import listing.ListConfig

class LibraryLikedEpisodeViewModel(
    val likedUseCase: LikedEpisodeUseCase,
    dependencies: AppDependencies,
    analyticsHelper: AnalyticsHelper
) : LibraryListViewModel(analyticsHelper, -105, ListConfig(4)) {

    val sessionState: StateFlow<SessionState> = dependencies.sessionState
        .onEach { loadData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override val refreshingLiveData = MutableLiveData<Boolean>()
    override val listType: ContentState = LibraryViewStates.LIKED

    override val sortOrder: Sort = Sort.RECENT

    init {
        dependencies.signal.post(Unit)
    }

    override fun loadData() {
        viewModelScope.launch {
            likedUseCase(pagination)
        }
    }

    override fun onRefresh() {
        if (contentState.value != ContentState.LOADING) {
            // Resetting hasNext to true and clearing items keeps the reloaded first page from
            // mixing with the old rows.
            updatePagination(pagination.copy(0L, 1, hasNext = true))
            items.clear()
            loadData()
        } else {
            // A refresh is ignored while the list is loading
            refreshingLiveData.value = false
        }
    }
}
