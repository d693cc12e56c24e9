package com.bumptech.glide;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

/**
 * Navigation helpers that the app calls in this minified package.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /**
     * Navigates only when the current destination knows the action (or the graph holds a
     * destination with that id), so a repeated tap after the screen has already moved on is
     * ignored instead of throwing.
     */
    public static void navigateSafely(NavController navController, NavDirections directions) {
        NavDestination current = navController.getCurrentDestination();
        int id = directions.getActionId();
        if (current != null && (current.getAction(id) != null || navController.getGraph().findNode(id) != null)) {
            navController.navigate(directions);
        }
    }

    /**
     * As navigateSafely, for an action id with its arguments (MainActivity's got-ink dialog).
     */
    public static void navigateSafely(NavController navController, int actionId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current != null && (current.getAction(actionId) != null || navController.getGraph().findNode(actionId) != null)) {
            navController.navigate(actionId, args);
        }
    }

    /**
     * The NavController of the nav host view with the given id in the activity.
     */
    public static NavController findNavController(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
