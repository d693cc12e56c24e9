/*
 * Holds the navigation requests that screens post and observe. Most requests are wrapped in Event
 * and set on a MutableLiveData. The post methods assign value, so they have to be called on the
 * main thread. A separate shared flow carries bare Unit signals.
 */
package app.navigation

import app.resources2.ViewIds
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.lantania.util.Event
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NavigationViewModel : ViewModel() {

    /**
     * One extra buffer slot with DROP_OLDEST means emitting never suspends. A slow collector sees
     * only the latest signal, and because there is no replay, a collector that subscribes later
     * misses earlier ones.
     */
    private val eventChannel = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val eventFlow = eventChannel.asSharedFlow()

    val homeNavigationEvents: MutableLiveData<Event<HomeNavigation>> = MutableLiveData()
    val secondaryEvents = MutableLiveData<Any>()
    val pendingEvents = MutableLiveData<Any>()

    fun postHomeNavigation(homeNavigation: HomeNavigation) {
        homeNavigationEvents.value = Event(homeNavigation)
    }

    val directionEvents: MutableLiveData<Event<NavDirections>> = MutableLiveData()
    /** Directions for the more tab's own graph (MoreFragment navigates them). */
    val navigator: MutableLiveData<Event<NavDirections>> = MutableLiveData()
    val inboxNavigationEvents: MutableLiveData<Event<InboxNavigation>> = MutableLiveData()
    val messageEvents = MutableLiveData<Any>()

    fun postInboxNavigation(inboxNavigation: InboxNavigation) {
        inboxNavigationEvents.value = Event(inboxNavigation)
    }

    fun postDirection(direction: NavDirections) {
        directionEvents.value = Event(direction)
    }

    val positionEvents: MutableLiveData<Event<Int>> = MutableLiveData()

    /**
     * Selects the home tab (an empty library list's button).
     */
    fun navigateToHome() {
        // ViewIds.home is posted as the position value, which observers of positionEvents receive
        // like any other position.
        postPosition(ViewIds.home)
    }

    fun postPosition(position: Int) {
        positionEvents.value = Event(position)
    }
}
