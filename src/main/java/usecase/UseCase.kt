package usecase

/**
 * Base of the use cases that app.notification.params.SearchQueryLoader and
 * app.lantania.unlock.UserDataViewModel are: [doWork] does the work; invoke runs it and hands back
 * its value as a Result (a Result that the work returns is handed back as it is), or the exception
 * that it threw.
 */
abstract class UseCase<P, R> {
    abstract suspend fun doWork(params: P): R

    suspend operator fun invoke(params: P): Result<Any?> =
        runUseCase { doWork(params) }
}

/** Runs [block] as a Result: a Result that it returns is handed back as it is, not wrapped twice. */
inline fun runUseCase(block: () -> Any?): Result<Any?> =
    runCatching(block).let { result -> (result.getOrNull() as? Result<*>)?.map { it } ?: result }
