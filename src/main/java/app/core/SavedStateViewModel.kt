package app.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel holding a reference to a [SavedStateHandle].
 */
class SavedStateViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
