/*
 * Loads the unlock tutorial state on the IO dispatcher, using Unauthorized and 0 ink if any
 * exception occurs. It then publishes the session state and ink amount to the view model.
 */
package app.ui3

import app.scope.CoroutineConfig
import app.session.UnlockTutorialStateUseCase
import com.lantania.auth.SessionState
import com.lantania.model.tutorial.UnlockTutorialState
import kotlinx.coroutines.withContext

 class UnlockTutorialLoadLambda(repository: UnlockTutorialStateUseCase, viewModel: UnlockTutorialViewModel) {
    val repository = repository
    val viewModel = viewModel
    suspend fun invoke() { val it = withContext(CoroutineConfig.ioDispatcher) {
        // Any exception from the use case becomes a failure, so the fallback state is used and the
        // caller never sees the exception.
        runCatching { repository(Unit) }
    }.getOrElse { UnlockTutorialState(SessionState.Unauthorized, 0) }
    viewModel.sessionStateFlow.emit(it.sessionState)
    // Runs after withContext has returned to the caller's dispatcher. Setting the value happens
    // there, not on the IO dispatcher.
    viewModel.welcomeInkAmount.value = it.welcomeInkAmount
    }
}
