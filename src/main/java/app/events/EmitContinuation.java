/*
 * Holds resumption state for a collector's emit call. On resume, invokeSuspend stores the incoming
 * value in result and sets the sign bit of state. It then calls collector.emit(null, this) again
 * and returns that call's result as is, without wrapping it in a Result.
 */
package app.events;

import androidx.room.p_2;

import kotlinx.coroutines.flow.FlowCollector;

import com.lantania.model.user.User;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public User user;
    public Object result;
    public int state;
    public FlowCollector flow;
    public int counter;
    public final p_2 collector;

    public EmitContinuation(p_2 collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
