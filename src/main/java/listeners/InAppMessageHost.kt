package listeners

/**
 * Marks an activity that shows in-app messages while it is in the foreground: the base activities
 * register it with the in-app message manager on resume and unregister it on pause.
 */
interface InAppMessageHost
