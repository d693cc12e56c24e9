/*
 * Holds the selected sub-tab position, read from saved state or 0 if absent.
 */
package app.resources13

import androidx.lifecycle.SavedStateHandle
import app.ui.base2.TrackingViewModel

class HomeSubTabViewModel(val savedStateHandle: SavedStateHandle) : TrackingViewModel(0) {


    var selectedPosition: Int = savedStateHandle["saved_state_sub_tab_position"] ?: 0
}
