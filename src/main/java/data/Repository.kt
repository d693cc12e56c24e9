package data

import androidx.lifecycle.MutableLiveData
import com.lantania.R
import com.lantania.data.repository.browse.BrowseRepository
import com.lantania.model.browse.MostViewedSeriesList
import com.lantania.util.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.Message

/**
 * The most viewed series (BrowseService `v3/browse/most-viewed`): [fetch] loads them into
 * [mostViewed] (the banner and one list per genre); a failed load leaves its message in [events].
 */
class Repository(private val browseRepository: BrowseRepository) {

    val mostViewed = MutableLiveData<MostViewedSeriesList>()

    val events = MutableLiveData<Event<Message>>()

    suspend fun fetch() {
        val result = browseRepository.browseMostViewedSeries()
        withContext(Dispatchers.Main) {
            result.onSuccess { mostViewed.value = it }
                .onFailure {
                    events.value = Event(
                        if (it.message.isNullOrBlank()) Message(toast = R.string.error_general) else Message(message = it.message)
                    )
                }
        }
    }
}
