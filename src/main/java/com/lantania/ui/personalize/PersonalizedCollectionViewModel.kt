/*
 * Holds the paged personalized collection list. items accumulates every loaded page, pagination
 * tracks the next request, and resultLiveData publishes Loading, LoadingMore, Success or failure
 * states. stateLiveData maps those into ListState for the screen. Loading starts in init,
 * continues through loadNext and restarts through onRefresh, which clears items and pagination
 * first. The click handlers turn series, collections and the favorite-genre action into navigation
 * events.
 */
package com.lantania.ui.personalize

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import ap.PersonalizedCollectionFooter
import com.lantania.analytics.Screen
import com.lantania.data.onError
import com.lantania.data.onSuccess
import com.lantania.model.Pagination
import com.lantania.model.collection.Collection
import com.lantania.model.eventPairsOf
import com.lantania.model.layout.BookCoverType
import com.lantania.model.series.Series
import com.lantania.ui.base.BaseViewModel
import com.lantania.ui.base.PagingViewModel
import com.lantania.ui.widget.ListState
import com.lantania.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import feature.PersonalizedCollectionActions
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.CollectionDetailDirection
import navigation.R
import navigation.SeriesDetailDirection
import repository.PersonalizedCollectionRepository
import resource.Failure
import resource.Loading
import resource.LoadingMore
import resource.Resource
import resource.Success
import state.showEmptyState
import status.isLoading
import java.util.NoSuchElementException

@HiltViewModel
class PersonalizedCollectionViewModel @Inject constructor(
    private val repository: PersonalizedCollectionRepository,
) : BaseViewModel(0), PagingViewModel<Any>, PersonalizedCollectionActions {

    /**
     * hasNext doubles as a guard. loadNext sets it to false while a request is in flight, and only
     * a successful response or onRefresh replaces it.
     */
    override var pagination = Pagination()

    /**
     * The same ArrayList instance is wrapped in every Success, so each later page is added to a
     * list that has already been published.
     */
    override var items: ArrayList<Any> = ArrayList()

    val resultLiveData = MutableLiveData<Resource<List<Any>>>()

    /**
     * A Failure whose throwable is a NoSuchElementException maps to EMPTY. Any other Failure falls
     * through to CONTENT.
     */
    val stateLiveData = resultLiveData.map {
        when {
            it.isLoading() -> ListState.LOADING
            it is Failure && it.throwable is NoSuchElementException -> ListState.EMPTY
            else -> ListState.CONTENT
        }
    }

    // Return the resource
    override val pagedResult: LiveData<Resource<List<Any>>>
        get() = resultLiveData

    /**
     * Starts false and is set back to false by onRefresh.
     */
    private val emptyLiveData = MutableLiveData(false)
    override val emptyState: LiveData<Boolean>
        get() = emptyLiveData

    init {
        // Begin fetching
        items.clear()
        // The first page is requested as soon as the view model is created, before any fragment
        // observes. The result waits in resultLiveData.
        loadNext()
    }

    override fun onSeriesClicked(series: Series, position: Int) {
        navigationEvent.value = Event(
            SeriesDetailDirection(
                eventPairsOf(Pair("entry_path", Screen.PERSONALIZED.gaScreenName), Pair("xref", "TH_PC")),
                0L,
                series,
                "TH_PC",
                null,
                null,
                null,
                null,
            ),
        )
    }

    override fun onCollectionClicked(collection: Collection) {
        navigationEvent.value = Event(
            CollectionDetailDirection(
                eventPairsOf(Pair("entry_path", Screen.PERSONALIZED.screenName), Pair("xref", "TH_PC")),
                14,
                collection.id,
                "null",
                false,
                false,
                false,
                false,
                BookCoverType.LIST_VIEW,
                null,
            ),
        )
    }

    override fun openFavoriteGenreSettings() {
        // Navigates by action id alone, with no arguments.
        navigationEvent.value = Event(ActionOnlyNavDirections(R.id.action_to_settings_favegenre))
    }

    override fun onRefresh() {
        items.clear()
        // A fresh Pagination replaces the one loadNext may have locked. Without this, a refresh
        // after the last page or after an error would not load anything.
        pagination = Pagination()
        emptyLiveData.value = false

        // Load from 1st page
        loadNext()
    }

    override fun loadNext() {
        if (!pagination.hasNext) {
            // No next page, or a page is already loading
            return
        }

        // Block further loads until this page arrives
        pagination.hasNext = false

        viewModelScope.launch {
            // Page 1 reports Loading for a full reload. Any later page, for example page 3,
            // reports LoadingMore.
            resultLiveData.value =
                if (pagination.page == 1) Loading()
                else LoadingMore()

            repository.fetchPage(pagination).onSuccess {
                items.addAll(it.data)
                // After the last page one PersonalizedCollectionFooter.INSTANCE item is appended, so
                // it always ends the list until a refresh clears it.
                if (!it.pagination.hasNext) items.add(PersonalizedCollectionFooter.INSTANCE)
                // Success is published before pagination is updated. The server's pagination then
                // decides whether loadNext may run again.
                resultLiveData.value = Success(items)

                // Update pagination
                pagination = it.pagination
            }.onError {
                // On any error, pagination keeps hasNext false, so further loadNext calls do
                // nothing until onRefresh.
                if (it is NoSuchElementException) {
                    showEmptyState(it, resultLiveData)
                } else {
                    handleError(it)
                }
            }
        }
    }
}
