package navigation

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One pending destination shared by all activities: a screen stores a destination id and
 * finishes, and the activity resumed next navigates to it. 0 means none.
 */
@Singleton
class NavCommand @Inject constructor() {
    var destination: Int = 0
}
