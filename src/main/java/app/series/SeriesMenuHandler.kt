/*
 * Handles toolbar menu clicks and an activity result for the series screen through the fragment's
 * view model. The menu item posts a dialog event that opens the series menu. The subscribe item
 * sends unauthorized users to the auth destination. Otherwise it logs a click event and launches a
 * subscribe or unsubscribe. A RESULT_OK result that carries data makes the view model handle
 * result 2.
 */
package app.series

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ActionOnlyNavDirections
import analytics.AnalyticsHelper.Companion.toTiaraProps
import analytics.TiaraClickData
import analytics.TiaraActionEvent
import analytics.EventMeta
import analytics.PageMeta
import com.lantania.R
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

class SeriesMenuHandler(
    private val fragment: SeriesFragment
) : Toolbar.OnMenuItemClickListener, ActivityResultCallback<ActivityResult> {

    /**
     * Every branch returns true, so each item, unknown ones included, counts as consumed.
     */
    override fun onMenuItemClick(item: MenuItem) = when (item.itemId) {

        R.id.action_series_menu -> {
            with(fragment.viewModel) {
                // Only Authorized counts as logged in. The same flag fills both boolean arguments
                // of the menu directions.
                val isLoggedIn = sessionState.value is SessionState.Authorized
                // If no series is loaded yet, no dialog event is posted.
                onSeriesClick.value?.series?.let {
                    dialogEvent.value = Event(ActionToSeriesMenuDirections(it, isLoggedIn, isLoggedIn))
                }
            }
            true
        }

        R.id.action_subscribe -> {
            with(fragment) {
                with(viewModel) {
                    // Only Unauthorized is sent to auth; any other session state goes on to
                    // logging and subscribing.
                    if ((sessionState.value is SessionState.Unauthorized)) {
                        dialogEvent.value = Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
                    } else {
                        // The series id goes through toString on a nullable chain, so with no
                        // details loaded the strings read "null" and the event is still sent.
                        trackEvent(
                            TiaraActionEvent(
                                "content_home",
                                "content_home_episodes",
                                "subscribe_click",
                                PageMeta(
                                    (onSeriesClick.value as SeriesDetails?)?.series?.id.toString(),
                                    "series_id"
                                ),
                                EventMeta(
                                    (onSeriesClick.value as SeriesDetails?)?.series?.id.toString(),
                                    "series_id",
                                    name = (onSeriesClick.value as SeriesDetails?)?.series?.title,
                                    seriesId = (onSeriesClick.value as SeriesDetails?)?.series?.id.toString()
                                ),
                                TiaraClickData("top"),
                                mapOf(CustomPropsKey.USER_ACTION to "click").toTiaraProps()
                            )
                        )

                        // Subscribe to series
                        (onSeriesClick.value as SeriesDetails?)?.series?.let {
                            // A bookmarked series is already subscribed, so the action flips it.
                            // bookmarked true gives UNSUBSCRIBE, false gives SUBSCRIBE.
                            val action = if (it.bookmarked)
                                SeriesSettingAction.UNSUBSCRIBE else SeriesSettingAction.SUBSCRIBE
                            // setSeriesSetting runs in a coroutine on viewModelScope. The click
                            // returns at once, and the work is cancelled if the view model is
                            // cleared.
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
            // Results other than RESULT_OK, and OK results with a null data intent, are ignored.
            result.resultCode == Activity.RESULT_OK -> {
                result.data?.let { data ->
                    data.getLongExtra("nudgeTargetId", 0L)
                    fragment.viewModel.handleResult(2)
                }
            }
        }
    }

}
