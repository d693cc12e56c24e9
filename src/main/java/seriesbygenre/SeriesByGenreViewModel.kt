package seriesbygenre

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.collection2.ActionToSeries
import com.lantania.base.BaseViewModel
import com.lantania.data.repository.genre.GenreRepository
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesBrowseType
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.genre.Genre
import com.lantania.model.series.Series
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import listener.SeriesItemListener

/**
 * The series of one genre and content type, a page at a time; the toolbar shows the genre's name,
 * and a series opens its page.
 */
class SeriesByGenreViewModel @Inject constructor(
    private val repository: GenreRepository
) : BaseViewModel(), SeriesItemListener {

    private val _items = MutableLiveData<List<Series>>()
    val items: LiveData<List<Series>> get() = _items
    val genre = MutableLiveData<Genre>()

    private var contentType = SeriesContentType.COMICS
    private var pagination = Pagination()
    private var loading = false

    /** Looks the genre up by [id] first, then lists its series. */
    fun loadSeriesByGenre(id: Long, contentType: SeriesContentType) {
        if (genre.value?.id == id) return
        _status.value = ScreenStatus.Loading
        viewModelScope.launch {
            repository.getGenre(id)
                .onSuccess { loadGenre(contentType, it) }
                .onFailure { handleException(it, showScreenStatus = true) }
        }
    }

    fun loadGenre(contentType: SeriesContentType, genre: Genre) {
        // A recreated view asks again: the pages already loaded stay.
        if (this.genre.value == genre && this.contentType == contentType && _items.value != null) return
        this.genre.value = genre
        this.contentType = contentType
        pagination = Pagination()
        _items.value = emptyList()
        loadNext()
    }

    fun loadNext() {
        val genre = genre.value ?: return
        if (loading || !pagination.hasNext) return
        loading = true
        viewModelScope.launch {
            repository.getSeriesByGenrePagedList(genre.id, contentType, SeriesBrowseType.PREMIUM, pagination)
                .onSuccess {
                    pagination = it.pagination
                    _items.value = _items.value.orEmpty() + it.data
                    _status.value = ScreenStatus.Success
                }
                .onFailure { handleException(it, showScreenStatus = true) }
            loading = false
        }
    }

    override fun onSeriesClicked(series: Series, position: Int) {
        _navigateToDirection.value = Event(ActionToSeries(series.id, null, emptyArray()))
    }
}
