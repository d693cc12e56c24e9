package app.backgesture

import usecase.runUseCase

/**
 * Base of the use cases that app.redeem.RedeemActions is: [execute] does the work; invoke runs it
 * and hands back its value as a Result (a Result that the work returns is handed back as it is),
 * or the exception that it threw.
 */
abstract class CoverBinder<P, R> {
    abstract suspend fun execute(params: P): R

    suspend operator fun invoke(params: P): Result<Any?> =
        runUseCase { execute(params) }
}
