package usecase

import usecase.runUseCase

/**
 * Base of the use cases that app.viewmodel.SupporterDataProvider is: [execute] does the work;
 * invoke runs it and hands back its value as a Result (a Result that the work returns is handed
 * back as it is), or the exception that it threw.
 */
abstract class CoverBinder {
    abstract suspend fun execute(params: Any?): Any?

    suspend operator fun invoke(params: Any?): Result<Any?> =
        runUseCase { execute(params) }
}
