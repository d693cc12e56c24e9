package app.events

import app.nav.ResultCallback
import app.nav.ScreenAction
import app.resources5.FlowTransformer
import com.lantania.auth.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow

// Flow step picked by [kind]; [source] holds what that step works on.
// The merged piece of Firebase Sessions (its datastore's fallback session) calls that library's internal
// classes, which no served version has: it is not kept here; nothing in the app builds this step with it.
class SessionFlowContinuation(
    private val kind: Int,
    private val source: Any,
) {
    /**
     * The kind fixes the expected types of source, receiver and value; a mismatch throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?, value: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Follows the signed-in user, or emits the unknown user when signed out.
                val collector = receiver as FlowCollector<Any?>
                val sessionState = value as SessionState
                val useCase = this.source as SessionStateUseCase
                // Exhaustive over SessionState, so every state yields a stream.
                val stream: Flow<Any?> = when (sessionState) {
                    is SessionState.Authorized -> useCase.userRepository.observeUser(sessionState.userId)
                        .filterNotNull()
                        .map { useCase.withSingleSignOn(it) }
                    SessionState.Unauthorized -> flow { UnknownUserEmitter().emitUnknown(this) }
                }
                // Suspends until the chosen stream completes or the collecting coroutine is
                // cancelled.
                collector.emitAll(stream)
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                collector.emitAll((this.source as FlowTransformer<Any?, Any?>).createFlow(value))
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val transform = this.source as suspend (Any?) -> Any?
                collector.emit(transform(value))
            }
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                // Only the first two entries are used; fewer than two throws.
                val values = value as Array<*>
                val transform = this.source as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
            }
            4 -> {
                // The only branch that returns the callback's result; all others return Unit.
                return (this.source as ResultCallback).handle(receiver, value as ScreenAction)
            }
        }
        return Unit
    }
}
