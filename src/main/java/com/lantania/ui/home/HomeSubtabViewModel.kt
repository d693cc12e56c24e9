/*
 * Starts the sub-tab position from saved state, falling back to 0 when none was saved.
 */
package com.lantania.ui.home

import androidx.lifecycle.SavedStateHandle

import com.lantania.base.BaseViewModel

class HomeSubtabViewModel(
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var subTabPosition: Int = savedStateHandle.get<Int>("saved_state_sub_tab_position") ?: 0
}
