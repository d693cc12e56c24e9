package app.domain

/**
 * Base of the use cases that app.params2.WaitUntilFreeSeriesLoader is: [doWork] does the work on
 * the params; invoke runs it and hands back its value (a Result that it returns as it is), or the exception that it threw, as a Result.
 */
abstract class AnalyticsEvent<P, R> {
    abstract suspend fun doWork(params: P): R

    // A Result that the work returns (a repository's) is handed back as it is, not wrapped twice.
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(params: P): Result<R> = usecase.runUseCase { doWork(params) } as Result<R>
}
