package app.events

import android.util.Log
import app.nav.ResultCallback
import app.nav.ScreenAction
import app.resources5.FlowTransformer
import com.lantania.auth.SessionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Flow step picked by [kind]; [source] holds what that step works on.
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
                    is SessionState.Authorized -> androidx.room.q_2(
                        useCase.userRepository.observeUser(sessionState.userId),
                        useCase,
                        2,
                    )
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
            else -> {
                // Session datastore could not be read: emit a freshly generated session instead.
                val collector = receiver as FlowCollector<Any?>
                val error = value as Throwable
                val fallbackSession = (this.source as vk.f1_2).b.a(null)
                val sessionData = vk.j0_2(fallbackSession, null, null)
                Log.d(
                    "FirebaseSessions",
                    "Init session datastore failed with exception message: " + error.message + ". Emit fallback session " + fallbackSession.a,
                )
                // The error is logged and not rethrown, so collection goes on with the fallback
                // session.
                collector.emit(sessionData)
            }
        }
        return Unit
    }
}
