/*
 * Pairs a bottom-bar menu item id with an optional navigation action.
 */
package app.main

import androidx.annotation.IdRes
import androidx.navigation.NavDirections

data class BottomBarNavigation(
    @IdRes val itemId: Int,
    val navigation: NavDirections?
)
