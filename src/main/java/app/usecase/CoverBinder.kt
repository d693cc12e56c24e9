package app.usecase

/**
 * Base of the use cases that app.series3.InboxGiftAnalyticsHandler is: [consumeCover] does the
 * work; invoke runs it and, when it succeeded, hands params and value to [bind] (a hook that does
 * nothing here), then returns its value, or the exception that it threw, as a Result.
 */
abstract class CoverBinder<P, R> {
    abstract suspend fun consumeCover(params: P): R

    open fun bind(params: P, result: R) {}

    suspend operator fun invoke(params: P): Result<R> = runCatching { consumeCover(params) }.onSuccess { bind(params, it) }
}
