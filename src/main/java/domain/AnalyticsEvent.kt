package domain

import usecase.runUseCase

/**
 * Base of the use cases that auth.AuthAction is: [invoke] does the work; [run] runs it and hands
 * back its value as a Result (a Result that the work returns is handed back as it is), or the
 * exception that it threw (EmailAuthViewModel's sign-up step).
 */
abstract class AnalyticsEvent {
    abstract suspend fun invoke(params: Any): Any

    suspend fun run(params: Any): Result<Any?> =
        runUseCase { invoke(params) }
}
