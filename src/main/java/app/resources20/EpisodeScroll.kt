package app.resources20

/** The episode's automatic scroll: whether it runs (the screen stops it when paused). */
data class EpisodeScroll(val isRunning: Boolean = false)
