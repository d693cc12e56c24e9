/*
 * Pages the user's own comments into the inherited items list and exposes that list through
 * commentsLiveData. Each value from appDependencies.updates calls onRefresh, which resets
 * pagination, clears items and loads again from the start. init fires appDependencies.trigger once
 * at construction.
 */
package com.lantania.ui.library.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cm.NotificationSettingsRepository

import com.lantania.auth.SessionState
import com.lantania.model.Pagination
import com.lantania.ui.widget.LayoutState

import dx.d2_2

import fm.AppDependencies

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import to.BaseListViewModel
import to.LibraryEmptyStates

class LibraryCommentViewModel(
    val userRepository: NotificationSettingsRepository,
    appDependencies: AppDependencies
) : BaseListViewModel(0) {

    /**
     * Refreshing happens as a side effect of collecting updates. The state reads Unauthorized
     * until the first value arrives.
     */
    val commentsState: StateFlow<SessionState> = appDependencies.updates
        .onEach { onRefresh() }
        .stateIn(viewModelScope, d2_2.a, SessionState.Unauthorized)

    val commentsLiveData = MutableLiveData<Any>()

    override fun getListLiveData(): LiveData<*> = commentsLiveData

    /**
     * On success the page is appended and newPagination is kept for the next call. On failure the
     * unchanged items are published anyway, so observers still receive a value.
     */
    override fun loadData() {
        viewModelScope.launch {
            userRepository.getMyCommentList(pagination).join(
                onSuccess = { entry, newPagination ->
                    items.addAll(entry)
                    pagination = newPagination
                    commentsLiveData.k(items)
                },
                onFail = { commentsLiveData.k(items) }
            )
        }
    }

    override val emptyState: LayoutState = LibraryEmptyStates.COMMENTS

    init {
        appDependencies.trigger.fire(Unit)
    }

    override fun onRefresh() {
        pagination = Pagination()
        items.clear()
        loadData()
    }
}
