package app.usecase

/**
 * Base of the use cases that app.coroutines.RepositoryUseCase is: [doWork] does the work and hands
 * back the repository's answer; invoke (and execute, its other name) runs it and hands back its
 * value as a Result (a Result that the work returns is handed back as it is), or the exception
 * that it threw.
 */
abstract class UseCase {
    abstract suspend fun doWork(param: Any?): Any?

    suspend operator fun invoke(param: Any?): Result<Any?> =
        runCatching { doWork(param) }.let { result -> (result.getOrNull() as? Result<*>)?.map { it } ?: result }

    suspend fun execute(param: Any?): Result<Any?> = invoke(param)
}
