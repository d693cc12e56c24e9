package main

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.lantania.ui.main.MainActivity

/**
 * MainActivity's bottom navigation listener: a selected tab is tracked and navigated to; a
 * reselected tab goes back to its top screen (the tab's entry in tabScreenIds).
 */
class MainTabListener(private val activity: MainActivity) :
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.trackTabClick(item)
        activity.trackBottomTabClick(item)
        return NavigationUI.onNavDestinationSelected(item, activity.navController)
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val index = activity.tabMenuIds.indexOf(item.itemId)
        if (index >= 0) activity.navController.popBackStack(activity.tabScreenIds[index], false)
    }
}
