package app.base

/**
 * Base of an event handler that screens share: each event of type [E] is handled by
 * [handleEvent], which gives back an [R].
 */
abstract class BaseViewModel<in E, out R> {
    abstract suspend fun handleEvent(event: E): R
}
