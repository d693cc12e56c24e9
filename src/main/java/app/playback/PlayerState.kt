/*
 * Immutable snapshot of playback state passed to the state listener.
 */
package app.playback

internal data class PlayerState(
    val url: String = "",
    val positionMs: Long = 0,
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false
)
