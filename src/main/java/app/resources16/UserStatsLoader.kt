/*
 * Loads a profile's user stats, then the series list that fits the user: a creator's series in one
 * request, otherwise paged series through loadNextPage. Both paths report through pagingState, and
 * a pending page view is sent once the user load ends.
 */
package app.resources16

import analytics.PageMeta
import androidx.lifecycle.viewModelScope
import app.di.UiError
import app.di.UiLoading
import app.di.UiSuccess
import app.events.UserIdParams
import com.lantania.analytics.Screen
import com.lantania.model.Pagination
import app.ui.base2.TrackingViewModel
import com.lantania.model.series.Series
import com.lantania.model.user.UserWithSupportStats
import kotlinx.coroutines.launch

private suspend fun ProfileViewModel.loadSeries(userId: Long) {
    pagingState.value = UiLoading()
    val result = seriesRepository.execute(userId)
    result.onSuccess { value ->
        val seriesData = value as List<Series>
        // An empty list is shown as an error state, not as an empty success.
        if (seriesData.isEmpty()) {
            pagingState.value = UiError(NoSuchElementException())
        } else {
            items.addAll(seriesData)
            pagingState.value = UiSuccess(items)
        }
    }
    result.exceptionOrNull()?.let { error ->
        pagingState.value = UiError(error)
        errorEvent.value = TrackingViewModel.toErrorEvent(error)
    }
}

internal suspend fun ProfileViewModel.loadUserStats(userId: Long) {
    val result = userRepository(userId)
    result.onSuccess { value ->
        val userWithStats = value as UserWithSupportStats
        userStats.value = userWithStats
        userStatsRepository.trigger.tryEmit(UserIdParams(userId))
        if (isInfoPending) {
            pendingUserInfo = PageMeta(userWithStats.user.displayName, "creator_name")
            ProfileViewModel.sendPendingTracking(this)
        }
        if (userWithStats.user.creator) {
            analyticsHelper.trackScreen(Screen.PROFILE_CREATOR_SERIES.gaScreenName!!)
            // Marks paging as exhausted, so loadNextPage does nothing for creators.
            pagination = Pagination(hasNext = false)
            viewModelScope.launch {
                loadSeries(userId)
            }
        } else {
            analyticsHelper.trackScreen(Screen.PROFILE_SUBSCRIPTIONS.gaScreenName!!)
            // Runs after userStats is set, which loadNextPage needs.
            loadNextPage()
        }
    }
    // On failure a pending page view is still sent, with no user info attached.
    if (result.exceptionOrNull() != null && isInfoPending) {
        ProfileViewModel.sendPendingTracking(this)
    }
}
