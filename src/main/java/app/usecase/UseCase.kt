package app.usecase

import usecase.runUseCase

/**
 * Base of the use cases that app.coroutines.RepositoryUseCase is: [doWork] does the work and hands
 * back the repository's answer; invoke (and execute, its other name) runs it and hands back its
 * value as a Result (a Result that the work returns is handed back as it is), or the exception
 * that it threw.
 */
abstract class UseCase {
    abstract suspend fun doWork(param: Any?): Any?

    suspend operator fun invoke(param: Any?): Result<Any?> =
        runUseCase { doWork(param) }

    suspend fun execute(param: Any?): Result<Any?> = invoke(param)
}
