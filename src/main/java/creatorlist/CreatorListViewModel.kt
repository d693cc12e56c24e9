package creatorlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.comment.ActionToProfile
import com.lantania.base.BaseViewModel
import com.lantania.data.Failure
import com.lantania.data.Success
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.user.Creator
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import nh.CreatorRepository

/**
 * The list of all the creators of comics or novels, a page at a time; a creator opens their
 * profile.
 */
class CreatorListViewModel @Inject constructor(
    private val repository: CreatorRepository
) : BaseViewModel() {

    private val _items = MutableLiveData<List<Creator>>()
    val items: LiveData<List<Creator>> get() = _items

    private var contentType = SeriesContentType.COMICS
    private var pagination = Pagination()
    private var loading = false

    fun loadContent(contentType: SeriesContentType) {
        // A recreated view asks again: the list already loaded stays.
        if (_items.value != null && this.contentType == contentType) return
        this.contentType = contentType
        pagination = Pagination()
        _items.value = emptyList()
        _status.value = ScreenStatus.Loading
        loadNext()
    }

    fun loadNext() {
        if (loading || !pagination.hasNext) return
        loading = true
        viewModelScope.launch {
            when (val result = repository.getCreatorPagedList(true, contentType, pagination)) {
                is Success -> {
                    pagination = result.data.pagination
                    _items.value = _items.value.orEmpty() + result.data.data
                    _status.value = ScreenStatus.Success
                }
                is Failure -> handleException(result.throwable, showScreenStatus = true)
            }
            loading = false
        }
    }

    fun onCreatorClick(creator: Creator) {
        _navigateToDirection.value = Event(ActionToProfile(creator.id))
    }
}
