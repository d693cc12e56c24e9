/*
 * Shows a paged list of ink transactions. Each emission of the session's ink balance calls
 * onRefresh, which clears the pagination and items and then calls loadNextPage. loadNextPage
 * fetches one page from InkRepository, appends it to items and publishes Loaded with that same
 * list. hasNext is cleared while a request is in flight, and a successful response restores it
 * through the returned pagination. Session state is shared eagerly, starting as Unauthorized.
 */
package com.lantania.ui.transaction.ink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import appdata.AppDependencies
import appdata.InkRepository
import appdata.SessionDependencies
import appdata.TransactionRepository
import com.lantania.auth.SessionState
import com.lantania.model.Pagination
import com.lantania.ui.widget.StatusViewState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import loadstate.InitialLoading
import loadstate.ListState
import loadstate.Loaded
import loadstate.NextPageLoading
import mvi.BaseViewModel
import mvi.PaginatedList
import uistate.LoadingUiState

class InkTransactionViewModel (
    private val inkRepository: InkRepository,
    private val transactionRepository: TransactionRepository,
    appDependencies: AppDependencies,
    sessionDependencies: SessionDependencies
) : BaseViewModel(), PaginatedList {

    private val sessionState: StateFlow<SessionState> =
        appDependencies.session.stateIn(viewModelScope, SharingStarted.Eagerly, SessionState.Unauthorized)
    override var pagination: Pagination = Pagination()
    /**
     * A single list collects every page and is cleared only by onRefresh; each Loaded state
     * receives this same list instance.
     */
    override val items: ArrayList<Any> = arrayListOf()

    private val transactionsLiveData: MutableLiveData<ListState> = MutableLiveData()
    private val refreshingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val emptyStateLiveData: LiveData<Any?> =
        transactionsLiveData.map { it }
    private val errorLiveData: MutableLiveData<Any> = MutableLiveData()

    override val listState: LiveData<ListState>
        get() = transactionsLiveData

    init {
        appDependencies.loadSessionState(Unit)
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, so every balance emission restarts
            // the list from its first page.
            sessionDependencies.inkBalance.collect { onRefresh() }
        }
        // The balance load is requested after the collector has been launched.
        sessionDependencies.loadInkBalance(Unit)
    }

    override fun toViewState(state: ListState): StatusViewState = com.bumptech.glide.d_2.R(state)

    override fun loadNextPage() {
        if (pagination.hasNext) {
            pagination.hasNext = false
            // since == 0 publishes InitialLoading, and any other value publishes NextPageLoading.
            if (emptyStateLiveData.value != LoadingUiState) {
                transactionsLiveData.value = if (pagination.since == 0L) InitialLoading() else NextPageLoading()
            }
            viewModelScope.launch {
                inkRepository.getTransactions(pagination)
                    .onSuccess { data ->
                        // The page's pagination restores hasNext, so the next page can load.
                        pagination = data.pagination
                        items.addAll(data.data)
                        transactionsLiveData.value = Loaded(items)
                    }
                    .onFailure { e ->
                        transactionsLiveData.value = Loaded(items)
                        errorLiveData.value = e
                    }
            }
        }
    }

    override fun onRefresh() {
        refreshingLiveData.value = false
        // Pagination is replaced before loadNextPage runs, so the hasNext check in loadNextPage
        // sees the fresh Pagination.
        pagination = Pagination()
        items.clear()
        loadNextPage()
    }
}
