package usecase

import usecase.runUseCase

/**
 * Base of the use cases that browse.BrowseUseCase is: [execute] does the work; invoke runs it and
 * hands back its value as a Result (a Result that the work returns is handed back as it is), or
 * the exception that it threw.
 */
abstract class AnalyticsEvent {
    abstract suspend fun execute(param: Any): Any?

    suspend operator fun invoke(param: Any): Result<Any?> =
        runUseCase { execute(param) }
}
