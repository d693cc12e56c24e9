package app.series

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.lantania.analytics.tiara.CustomPropsKey
import com.lantania.auth.SessionState
import com.lantania.model.series.SeriesDetails
import com.lantania.ui.series.SeriesFragment
import com.lantania.util.Event
import kotlinx.coroutines.launch
import app.navigation3.ViewIds
import app.coroutines.SeriesSettingAction
import tracking.TrackingComponent
import tracking.TrackingEvent
import tracking.TrackingScreen
import tracking.TrackingTarget

class SeriesMenuHandler(
    private val fragment: SeriesFragment
) : androidx.appcompat.widget.o3_2, i.a_2<ActivityResult> {

    /**
     * Every item, including unknown ones, reports the click as handled.
     */
    override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {

        R.id.action_series_menu -> {
            with(fragment.viewModel) {
                // The login state is passed for both the second and third arguments.
                val isLoggedIn = sessionManager.sessionState.value is SessionState.Authorized
                // Does nothing until details with a series are loaded.
                onSeriesClick.value?.series?.let {
                    events.k(
                        Event(ActionToSeriesMenuDirections(it, isLoggedIn, isLoggedIn))
                    )
                }
            }
            true
        }

        R.id.action_subscribe -> {
            with(fragment) {
                with(viewModel) {
                    // Only Unauthorized is sent to auth. Any other session state goes on to track
                    // and subscribe.
                    if ((sessionManager.sessionState.value is SessionState.Unauthorized)) {
                        events.k(
                            Event(n6.a_2(ViewIds.action_to_auth))
                        )
                    } else {
                        // Tracking is sent before subscribing. Without loaded details, the id
                        // fields become the string "null" and the title is null.
                        trackEvent(
                            TrackingEvent(
                                "content_home",
                                "content_home_episodes",
                                "subscribe_click",
                                TrackingScreen(
                                    (onSeriesClick.value as SeriesDetails?)?.series?.id.toString(),
                                    "series_id"
                                ),
                                TrackingTarget(
                                    (onSeriesClick.value as SeriesDetails?)?.series?.id.toString(),
                                    "series_id",
                                    componentName = (onSeriesClick.value as SeriesDetails?)?.series?.title,
                                    seriesId = (onSeriesClick.value as SeriesDetails?)?.series?.id.toString()
                                ),
                                TrackingComponent("top"),
                                mapOf(CustomPropsKey.USER_ACTION to "click")
                            )
                        )

                        // Subscribe to series
                        (onSeriesClick.value as SeriesDetails?)?.series?.let {
                            // Toggles the subscription: a bookmarked series is unsubscribed.
                            val action = if (it.bookmarked)
                                SeriesSettingAction.UNSUBSCRIBE else SeriesSettingAction.SUBSCRIBE
                            viewModelScope.launch {
                                setSeriesSetting(series = it, action = action)
                            }
                        }
                    }
                }
            }

            true
        }

        else -> true
    }

    override fun onActivityResult(result: ActivityResult) {
        when {
            // Only RESULT_OK with a non-null data intent triggers handleResult(2).
            result.resultCode == Activity.RESULT_OK -> {
                result.data?.let { data ->
                    data.getLongExtra("nudgeTargetId", 0L)
                    fragment.viewModel.handleResult(2)
                }
            }
        }
    }

}
