/*
 * Gathers the main screen's navigation signals in one view model: a shared flow plus LiveData
 * holders. Four of these holders are filled by the public methods, each of which wraps its
 * argument in an Event and passes it to the matching holder through k.
 */
package com.lantania.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lantania.util.Event
import home.MainMenu
import home.MainTab
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import st.c_2
import t5.y_2

@c_2
class MainNavigationViewModel @Inject constructor(): ViewModel() {
    /**
     * There is no replay and one extra slot that drops the oldest value, so an emit never
     * suspends. If values arrive faster than a collector takes them, the older buffered ones are
     * lost and only the latest is kept.
     */
    private val navigationChannel = MutableSharedFlow<Any?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view, so observers can collect but cannot emit.
     */
    val navigationFlow: SharedFlow<Any?> = navigationChannel.asSharedFlow()

    val tabSelectEvent = MutableLiveData<Event<MainTab>>()
    val sectionEvent = MutableLiveData<Event<Any?>>()
    val tabReselectEvent = MutableLiveData<Event<Any?>>()
    val directionEvent = MutableLiveData<Event<y_2>>()
    val menuEvent = MutableLiveData<Event<MainMenu>>()
    val dialogEvent = MutableLiveData<Event<Any?>>()
    val badgeCountEvent = MutableLiveData<Event<Int>>()

    fun selectTab(tab: MainTab) {
        tabSelectEvent.k(Event(tab))
    }

    fun showMenu(menu: MainMenu) {
        menuEvent.k(Event(menu))
    }

    fun navigateToDirection(direction: y_2) {
        directionEvent.k(Event(direction))
    }

    fun updateBadgeCount(count: Int) {
        badgeCountEvent.k(Event(count))
    }
}
