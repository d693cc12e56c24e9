package creatorui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.comment.ActionToProfile
import com.lantania.R
import com.lantania.analytics.Screen
import com.lantania.base.BaseViewModel
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.Success
import com.lantania.model.Pagination
import com.lantania.model.browse.SeriesContentType
import com.lantania.model.eventPairsOf
import com.lantania.model.layout.Banner
import com.lantania.model.user.Creator
import com.lantania.ui.widget.ScreenStatus
import com.lantania.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.SeriesNavigation
import nh.CreatorRepository

/**
 * The creators' home: the creators' banners, the day's trending creators, the staff picks and the
 * hot comic and novel creators, each a row of the list; a creator opens their profile, a banner
 * its link or its series.
 */
class CreatorHomeViewModel @Inject constructor(
    private val repository: CreatorRepository
) : BaseViewModel() {

    private val _items = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> get() = _items

    init {
        reload()
    }

    override fun reload() {
        _status.value = ScreenStatus.Loading
        viewModelScope.launch {
            val items = mutableListOf<Any>()
            var failure: Throwable? = null
            fun <T> Result<T>.take(): T? = when (this) {
                is Success -> data
                is Failure -> { failure = failure ?: throwable; null }
            }
            repository.getBannerList().take()?.takeIf { it.banners.isNotEmpty() }?.let { items += it }
            repository.getCreatorTrending().take()?.let { items += CreatorHomeSection(R.string.btn_trending, it.today) }
            repository.getStaffPickCreatorList().take()?.let { items += CreatorHomeSection(R.string.creators, it.creators) }
            repository.getCreatorPagedList(false, SeriesContentType.COMICS, Pagination()).take()
                ?.let { items += CreatorHomeSection(R.string.creators_comic, it.data) }
            repository.getCreatorPagedList(false, SeriesContentType.NOVELS, Pagination()).take()
                ?.let { items += CreatorHomeSection(R.string.creators_novel, it.data) }
            val shown = items.filter { it !is CreatorHomeSection || it.creators.isNotEmpty() }
            _items.value = shown
            val error = failure
            if (error != null && shown.isEmpty()) handleException(error, showScreenStatus = true)
            else _status.value = ScreenStatus.Success
        }
    }

    fun onCreatorClick(creator: Creator) {
        _navigateToDirection.value = Event(ActionToProfile(creator.id))
    }

    fun onBannerClick(banner: Banner) {
        val url = banner.url
        val seriesId = banner.seriesId
        when {
            !url.isNullOrBlank() -> _openUrl.value = Event(url)
            seriesId != null -> _navigateToDirection.value = Event(
                SeriesNavigation(
                    eventPairsOf("entry_path" to Screen.HOME_CREATOR.screenName, "xref" to banner.xref),
                    seriesId, null, banner.xref, null, null, null, null
                )
            )
        }
    }
}
