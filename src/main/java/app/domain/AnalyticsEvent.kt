package app.domain

/**
 * Base of the use cases that app.params2.WaitUntilFreeSeriesLoader is: [doWork] does the work on
 * the params; invoke runs it and hands back its value, or the exception that it threw, as a Result.
 */
abstract class AnalyticsEvent<P, R> {
    abstract suspend fun doWork(params: P): R

    suspend operator fun invoke(params: P): Result<R> = runCatching { doWork(params) }
}
