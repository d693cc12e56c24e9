package viewer

/** The viewer screen's state: loading, and what went wrong with the episode. */
data class ScreenState(
    val isLoading: Boolean = false,
    val error: Error? = null,
    val errorCode: ErrorCode? = null,
) {
    sealed class Error {
        /** The episode can't be shown (it was deleted). */
        object EpisodeError : Error()
    }

    enum class ErrorCode { EPISODE_NOT_FOUND }
}
