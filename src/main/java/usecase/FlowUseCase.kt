package usecase

import usecase.runUseCase

/**
 * Base of the use cases that app.genre.GenreFlowAction is: [execute] does the work; invoke runs it
 * and hands back its value as a Result (a Result that the work returns is handed back as it is),
 * or the exception that it threw.
 */
abstract class FlowUseCase {
    abstract suspend fun execute(args: Any?): Any?

    suspend operator fun invoke(args: Any?): Result<Any?> =
        runUseCase { execute(args) }
}
