package app.di

/**
 * Load state of a list or detail screen: the data, the error, or one of the waiting markers.
 */
sealed class UiState<out T>

data class UiSuccess<out T>(val data: T) : UiState<T>()

data class UiError<out T>(val throwable: Throwable) : UiState<T>()

/** First page loading: the full-screen indicator. */
class UiLoading<out T> : UiState<T>()

/** A later page loading: the indicator at the list's end. */
class UiLoadingIndicator<out T> : UiState<T>()

/** Pull-to-refresh in progress. */
class UiRefreshing<out T> : UiState<T>()

/** Nothing requested yet. */
class UiInitial<out T> : UiState<T>()
