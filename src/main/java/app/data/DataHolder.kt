package app.data

import kotlinx.coroutines.flow.Flow

/**
 * Holds a state flow; TaggedHolder.load maps it through SwitchFlow kind 2 (a Compose Size to a
 * Glide size) and takes the first value.
 */
interface DataHolder {
    val state: Flow<*>
}
