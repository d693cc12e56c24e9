package trace

/**
 * Asks a screen to stop its screen trace named traceName, adding the attributes first.
 */
data class ScreenTraceEvent(val traceName: String, val attributes: Map<String, String>)
