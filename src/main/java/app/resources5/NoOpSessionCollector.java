/*
 * A stateless flow collector whose single shared INSTANCE can consume any flow of session states
 * without reacting to them.
 */
package app.resources5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpSessionCollector implements FlowCollector {
    public static final NoOpSessionCollector INSTANCE = new NoOpSessionCollector();

    // Ignores every session state it receives.
    @Override
    public final Object emit(Object sessionState, Continuation continuation) {
        // Returning Unit at once means emit never suspends.
        return Unit.INSTANCE;
    }
}
