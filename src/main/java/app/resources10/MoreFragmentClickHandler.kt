/*
 * Runs one of eleven click actions, chosen by clickTarget, each time it is invoked, and reads the
 * fragment's view model at that moment. Most branches log a click event and then post a one-shot
 * Event to navigateToDirection or openUrl, leaving the actual navigation to whatever observes
 * those values. Branch 0 only launches a user refresh.
 */
package app.resources10

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.navigation3.ViewIds
import com.lantania.analytics.Screen
import com.lantania.model.eventPairsOf
import com.lantania.ui.more.MoreFragment
import com.lantania.util.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handles click events that occur inside the [MoreFragment].
 *
 * @property fragment The [MoreFragment] that is currently active.
 * @property clickTarget Selects which click this handler reacts to.
 */
class MoreFragmentClickHandler(
    private val fragment: MoreFragment,
    private val clickTarget: Int
): (() -> Unit) {
    override fun invoke() {
        // Any value outside 0 to 9, negatives included, falls through to the news branch.
        when (clickTarget) {
            0 -> {
                val viewModel = fragment.viewModel
                // Runs in viewModelScope, so the refresh is cancelled if the view model is
                // cleared; this click is not logged.
                viewModel.viewModelScope.launch {
                    viewModel.refreshUser()
                }
            }

            1 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("settings_click")
                viewModel.navigateToDirection.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_settings))
            }

            2 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("how_to_publish_click")
                viewModel.openUrl.value = Event("https://link.example/how-to-publish")
            }

            3 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("profile_click")
                val user = viewModel.userStore.user.value
                // An id of 0 counts as no signed-in user, and the click then does nothing beyond
                // the log entry. Creators go to their own user profile by id; other users go to
                // the settings profile with MORE as the entry path.
                if (user.id != 0L) {
                    if (user.creator) {
                        viewModel.navigateToDirection.value = Event(ActionToUserProfile(user.id))
                    } else {
                        viewModel.navigateToDirection.value = Event(ActionToSettingsProfile(Screen.MORE))
                    }
                }
            }

            4 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("help_click")
                viewModel.navigateToDirection.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_help))
            }

            5 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("login_click")
                viewModel.navigateToDirection.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_auth))
            }

            6 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("ink_shop_click")
                // The entry path here is the literal "MORE"; the free ink branch below takes it
                // from Screen.MORE.screenName instead and passes 21 rather than 20.
                val pairs = eventPairsOf("entry_path" to "MORE")
                viewModel.navigateToDirection.value = Event(ActionToInkShop(pairs, 20))
            }

            7 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("free_ink_click")
                val pairs = eventPairsOf("entry_path" to Screen.MORE.screenName)
                viewModel.navigateToDirection.value = Event(ActionToInkShop(pairs, 21))
            }

            8 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("redeem_click")
                viewModel.navigateToDirection.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_redeem_code))
            }

            9 -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("events_click")
                // GlobalScope is not tied to the view model, so the mark-read call keeps running
                // even if the view model is cleared after navigation starts.
                GlobalScope.launch {
                    viewModel.markEventsRead()
                }
                // clear the events badge
                val badgeStatus = viewModel.badgeStatus
                // Copies the badge state with only event cleared, so the other badge flags keep
                // their values; a null badge status stays null. This runs at once, without waiting
                // for markEventsRead to finish.
                badgeStatus.value = badgeStatus.value?.copy(event = false)
                viewModel.navigateToDirection.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_event_list))
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.logClickEvent("news_click")
                viewModel.navigateToDirection.value =
                    Event(ActionOnlyNavDirections(ViewIds.action_to_news))
            }
        }
    }
}
