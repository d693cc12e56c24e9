package app.episode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.q_2
import app.comments.ViewModelContinuation
import app.coroutines.RepositoryUseCase
import app.coroutines2.DispatcherHolder
import app.coroutines2.SessionLiveDataHolder
import app.coroutines2.flowToSessionLiveDataHolder
import app.events.ObservationUseCase
import app.genre.GenreFlowAction
import app.launch.CoroutineLauncher
import app.resources2.EmptyStates
import app.resources2.ScreenIndex
import app.resources2.SeriesFilterViewModel
import app.lantania.coroutine.TaskCoroutine
import com.lantania.auth.SessionState
import com.lantania.data.Sort
import com.lantania.ui.widget.EmptyMessageType

class LibraryViewModel(
    @JvmField val repository: RepositoryUseCase,
    observationUseCase: ObservationUseCase,
    genreFlowAction: GenreFlowAction
) : SeriesFilterViewModel(genreFlowAction, -105, ScreenIndex(9)), LifecycleState {

    @JvmField
    val pagingData: SessionLiveDataHolder = flowToSessionLiveDataHolder(
        q_2(
            observationUseCase.flow,
            ViewModelContinuation(this, null, 6),
            6
        ),
        viewModelScope,
        DispatcherHolder.ioDispatcher,
        SessionState.Unauthorized
    )
    @JvmField
    val refreshState2: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val emptyViewState: EmptyMessageType = EmptyStates.emptyLiked
    @JvmField
    val sort: Sort = Sort.RECENT

    init {
        observationUseCase.input.offer(Unit)
    }

    override fun getDefaultSort(): Sort {
        return sort
    }

    override fun getErrorState(): EmptyMessageType {
       return  emptyViewState
    }

    override fun getLifecycleOwner(): LiveData<Boolean> {
       return  refreshState2
    }

    override fun loadFirstPage() {
        CoroutineLauncher.launch(viewModelScope, null, null, TaskCoroutine(this, null, 21), 3)
    }

    override fun onRefresh() {
        if (pageState.emptyType() != EmptyMessageType.NO_RESULTS) {
            setPagination(pagination.copy(0L, 1, hasNext = true))
            items.clear()
            loadFirstPage()
        } else {
            refreshState2.k(false)
        }
    }
}
