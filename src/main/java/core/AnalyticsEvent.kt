package core

/**
 * Base of the use cases that download.DeleteDownloadUseCase is: [doWork] does the work; invoke runs
 * it and hands back its value, or the exception that it threw, as a Result.
 */
abstract class AnalyticsEvent {
    abstract suspend fun doWork(params: Any): Any?

    suspend operator fun invoke(params: Any): Result<Any?> = runCatching { doWork(params) }
}
