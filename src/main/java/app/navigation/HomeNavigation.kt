/*
 * Describes a home tab navigation request: menu, subtab and an optional direction.
 */
package app.navigation

import androidx.navigation.NavDirections

data class HomeNavigation(
    val menuId: Long = 0,
    val subtabId: Long = 0,
    val navDirection: NavDirections? = null
)
