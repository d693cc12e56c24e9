/*
 * Reacts to each navigation destination change in MainActivity. It may start an in-app review when
 * the previous screen was the library, then records the new destination in activity.counter. For
 * the library, inbox and more screens it refreshes that tab's badge, and it hides the bottom bar
 * on full-screen destinations. A finished review flow hands off to MainNavigationListener.
 */
package app.main

import androidx.core.view.isGone
import com.google.android.play.core.review.ReviewManagerFactory
import com.lantania.model.app.AppBadge
import com.lantania.ui.main.MainActivity
import com.lantania.R.id as NavigationIds
import app.preferences.ThemePreferences
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController as c0_2
import androidx.navigation.NavController.OnDestinationChangedListener as o_2
import androidx.navigation.NavDestination as x_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BottomNavVisibilityListener(
    val activity: MainActivity
) : o_2 {

    val hiddenScreenIds: List<Int> = listOf(
        NavigationIds.commentScreen,
        NavigationIds.authHomeScreen,
        NavigationIds.findPasswordScreen,
        NavigationIds.signUpScreen,
        NavigationIds.signUpProfileScreen,
        NavigationIds.helpScreen,
        NavigationIds.episodeScreen,
        NavigationIds.supportScreen,
        NavigationIds.writeSupportMessageScreen,
        NavigationIds.supporterListScreen,
        NavigationIds.offlineEpisodeScreen,
        NavigationIds.webViewEventScreen,
        NavigationIds.newsDetailScreen
    )

    val badgeScreenIds: List<Int> = listOf(
        NavigationIds.libraryScreen,
        NavigationIds.inboxScreen,
        NavigationIds.moreScreen
    )

    override fun onDestinationChanged(controller: c0_2, destination: x_2, arguments: android.os.Bundle?) {

        // activity.counter still holds the previous destination here, so the review check runs
        // when leaving the library screen, not on entering it.
        when (activity.counter) {
            NavigationIds.libraryScreen -> activity.mainViewModel.reviewRatingManager.apply {
                if (shouldShowRateMe()) {
                    val sharedPreferences = (preference as ThemePreferences).preferences
                    // A value stored under another type makes the read throw, and the catch falls
                    // back to 0 or false.
                    val launchCount = try {
                        sharedPreferences.getInt("appLaunchCount", 0)
                    } catch (e: Exception) {
                        0
                    }
                    val episodeRead = try {
                        sharedPreferences.getBoolean("episodeRead", false)
                    } catch (e: Exception) {
                        false
                    }
                    // Only users whose id matches the current month (mod 4) are asked for a review.
                    if (launchCount == 4 && episodeRead) {
                        // Example: userId 10 gives 2, and a date in June gives 6 % 4 = 2, so the
                        // prompt runs; launchCount must be exactly 4.
                        val uid = (sessionManager.userId % 4).toInt()
                        val month = SimpleDateFormat(
                            "MM",
                            Locale.US
                        ).format(Date(System.currentTimeMillis())).toInt() % 4

                        if (uid == month) {
                            val context = activity.applicationContext ?: activity
                            val reviewManager = ReviewManagerFactory.create(context)

                            reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                                if (request.isSuccessful) {
                                    // The completion listener runs whether or not a review was
                                    // shown, and records the prompt as shown.
                                    reviewManager.launchReviewFlow(activity, request.result)
                                        .addOnCompleteListener(MainNavigationListener(activity))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }

        // Written before the badge and visibility checks, which both read counter, and kept for
        // the next change's review check.
        activity.counter = destination.id
        if (badgeScreenIds.contains(activity.counter)) {
            val viewModel = activity.mainViewModel
            val badge = when (activity.counter) {
                NavigationIds.libraryScreen -> AppBadge.LIBRARY
                NavigationIds.inboxScreen -> AppBadge.INBOX
                NavigationIds.moreScreen -> AppBadge.MORE
                else -> throw IllegalAccessException()
            }
            // GlobalScope is not tied to the activity, so the badge update goes on even if the
            // activity is destroyed.
            GlobalScope.launch {
                viewModel.preferenceTask.runSuspending(badge)
            }
        }
        // Setting isGone to false makes the bar visible again, so leaving a hidden screen restores
        // it.
        activity.binding.bottomNavigation.isGone = this.hiddenScreenIds.contains(activity.counter)
    }
}
