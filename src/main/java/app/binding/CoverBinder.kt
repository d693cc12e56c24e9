package app.binding

/**
 * Base of the use case that AppSetup is: [bind] does the work, [m] runs it and hands back its
 * value, or the exception that it threw, as a Result (SplashViewModel.launchAppInit reads both).
 */
abstract class CoverBinder<R> {
    abstract suspend fun bind(value: Any?): R

    suspend fun m(value: Any?): Result<R> = runCatching { bind(value) }
}
