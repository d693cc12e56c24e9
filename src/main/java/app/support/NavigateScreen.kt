/*
 * A support UI event that asks the screen to follow the given navigation direction.
 */
package app.support

import androidx.navigation.NavDirections as y_2

data class NavigateScreen(val direction: y_2) : SupportUiEvent
