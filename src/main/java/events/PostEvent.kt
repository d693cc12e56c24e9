package events

import androidx.lifecycle.MutableLiveData
import com.lantania.util.Event

/**
 * Delivers value once to the observers of liveData, wrapped in an Event. Call it on the main thread.
 */
fun <T : Any> postEvent(value: T, liveData: MutableLiveData<Event<T>>) {
    liveData.value = Event(value)
}
