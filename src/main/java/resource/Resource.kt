package resource

/**
 * The state of a paged list's load: the first page loading, a later page loading, the items
 * loaded, or the failure of a load.
 */
sealed class Resource<out T>

class Loading<out T> : Resource<T>()

class LoadingMore<out T> : Resource<T>()

class Success<out T>(val data: T) : Resource<T>()

class Failure<out T>(val throwable: Throwable) : Resource<T>()
