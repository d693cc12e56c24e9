package app.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantania.auth.SessionState
import com.lantania.model.Pagination
import com.lantania.ui.widget.EmptyMessageType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.resources2.EmptyStates
import app.resources2.ListViewModel
import repository.CollectionRepository2
import app.events.ObservationUseCase

/**
 * Comment list that reloads from the first page each time the session state emits.
 */
class PagedViewModel(private val repository: CollectionRepository2, useCase: ObservationUseCase) :
    ListViewModel(0), CommentViewModel {
    // Refreshes the list whenever the session state changes.
    private val stateFlow =
        useCase.sessionState
            .onEach { ViewModelContinuation(this@PagedViewModel, 0).invokeSuspend(Unit) }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                SessionState.Unauthorized
            )
    private val liveData = MutableLiveData<Any>()
    override val lifecycleOwner: LiveData<Any>
        get() = liveData
    override val errorState: EmptyMessageType = EmptyStates.emptyComments

    /**
     * stateFlow is declared above this block, so its eager collection is started before the
     * trigger fires.
     */
    init {
        useCase.trigger(Unit)
    }

    override fun onRefresh() {
        // Paging is reset and items are cleared before loading, so the reload starts at the first
        // page with an empty list.
        pagination = Pagination()
        items.clear()
        loadFirstPage()
    }

    override fun loadFirstPage() {
        viewModelScope.launch {
            repository.load(this@PagedViewModel)
        }
    }
}
