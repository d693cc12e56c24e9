/*
 * Suspending MainViewModel extensions that loadHome runs in order: session, home screen tracking,
 * then the announcement fetch on the IO dispatcher.
 */
package app.main

import app.scope.CoroutineConfig
import app.events.EntryPathParams
import com.lantania.analytics.Screen
import com.lantania.util.Event
import kotlinx.coroutines.withContext

suspend fun MainViewModel.loadHomeScreenTracking() {
    screenTracker.runSuspending(EntryPathParams(Screen.HOME_TAPAS.screenName!!))
}

suspend fun MainViewModel.loadHomeAnnouncement() {

    val result = withContext(CoroutineConfig.ioDispatcher) {
        announcementRepository.getAnnouncement()
    }

    result.onSuccess { announcement ->
        announcementEvent.value = Event(announcement)
    }
    // Set even when the fetch fails, since only the success case posts an event.
    initialized = true
}

suspend fun MainViewModel.loadHomeSession() {

    sessionRepository.runSuspending(Unit)
}
