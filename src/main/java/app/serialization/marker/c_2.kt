package app.serialization.marker

/**
 * Marker on a few BrowseService requests; it carries no values and nothing reads it at run time
 * beyond reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class c_2
