/*
 * Handles bottom-bar tab taps by logging them and navigating, and also serves as the completion
 * listener for the in-app review flow started in BottomNavVisibilityListener.
 */
package app.main

import android.view.MenuItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener as o_2
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener as p_2
import com.lantania.ui.main.MainActivity
import app.preferences.ThemePreferences
import androidx.navigation.ui.NavigationUI

class MainNavigationListener(
    val activity: MainActivity
) : p_2, o_2, OnCompleteListener<Void> {

    override fun onNavigationItemSelected(
        item: MenuItem
    ): Boolean {
        activity.trackBottomTabClick(item)
        activity.trackTabClick(item)
        // Returns whether navigation to the item's destination happened.
        return NavigationUI.onNavDestinationSelected(item, activity.getSource())
    }

    override fun onComplete(
        task: Task<Void>
    ) {
        val preference = activity.mainViewModel.reviewRatingManager.preference as ThemePreferences
        val currentTimeMillis = System.currentTimeMillis()
        // Stores the current time and a feedback flag after each review flow completion,
        // successful or not.
        preference.putLong(currentTimeMillis, "rateMePopupLastShownDate")
        preference.putBoolean("rateMeFeedback", true)
    }
}
