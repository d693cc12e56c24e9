package viewer

import analytics.AnalyticsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lantania.model.collection.Collection
import com.lantania.model.series.Comment
import com.lantania.model.series.CustomAd
import com.lantania.model.series.NovelSettings
import com.lantania.model.series.Series
import com.lantania.model.user.User
import com.lantania.util.Event
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Base of the episode viewer's view models: the screen state, the episode shown, the info panels'
 * visibility, the start-reading event and the panels' callbacks.
 */
abstract class BaseViewModel(
    val analyticsTracker: AnalyticsHelper,
    val support: ViewModelSupport,
) : ViewModel() {

    val uiState = MutableStateFlow(ScreenState())
    val stateLiveData: LiveData<ScreenState> = uiState.asLiveData()

    var seriesId = 0L
    var episodeId = 0L

    private val _infoVisibility = MutableLiveData(InfoVisibility.SHOW)
    val infoVisibilityLiveData: LiveData<InfoVisibility> get() = _infoVisibility

    private val _eventLiveData = MutableLiveData<Event<Unit>>()
    /** The user chose to read the episode shown. */
    val eventLiveData: LiveData<Event<Unit>> get() = _eventLiveData

    /** Named apart on the JVM from the setter of a subclass's own infoVisibility field. */
    @JvmName("pushInfoVisibility")
    fun setInfoVisibility(visibility: InfoVisibility) {
        _infoVisibility.value = visibility
    }

    fun onStartReading() {
        _eventLiveData.value = Event(Unit)
    }

    abstract fun loadData()
    abstract fun onCloseClick()
    abstract fun onSeriesSelected(series: Series, position: Int)
    abstract fun onUserClick(user: User)
    abstract fun onAdClick(ad: CustomAd)
    abstract fun onCoverClick()
    abstract fun onTitleClick()
    abstract fun onCollectionClick(collection: Collection)
    abstract fun onRateClick()
    abstract fun onShareClick()
    abstract fun onReportClick()
    abstract fun onSubscribeClick()
    abstract fun onFollowClick()
    abstract fun onDonateClick()
    abstract fun onEpisodeClick()
    abstract fun onCommentsClick()
    abstract fun onLikeClick()
    abstract fun onMoreClick()
    abstract fun onBookmarkClick()
    abstract fun onUnlockClick()
    abstract fun onCommentLike(comment: Comment)
    abstract fun onCommentReply(comment: Comment)
    abstract fun onCommentDelete(comment: Comment)
    abstract fun onPreviousClick()
    abstract fun onNextClick()
    abstract fun onRetry()
    abstract fun onOffsetChanged(offset: Float, showTitleRateNovel: Boolean)
    abstract fun onBackClick()
    abstract fun onHideClick()
    abstract fun onSettingsChanged(settings: NovelSettings)
}
