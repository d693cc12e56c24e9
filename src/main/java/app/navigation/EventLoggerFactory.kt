package app.navigation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One pending navigation command shared by all activities: a screen stores a destination id and
 * finishes, and the activity resumed next reads it. 0 means none.
 */
@Singleton
class EventLoggerFactory @Inject constructor() {
    var commandId: Int = 0
}
