/*
 * Keeps the locals of EventPropertyCollector.collectEventProperties across a suspension: two
 * Longs, the EventParams, two lists, and label for the step reached. When resumed, it saves the
 * value, sets label's top bit and calls that method again with null arguments and itself, so it
 * continues from these fields.
 */
package app.analytics;

import app.events.EventPropertyCollector;

import com.lantania.model.EventParams;

import java.util.ArrayList;

public final class SeriesPurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Long firstLong;
    public Long secondLong;
    public EventParams eventParams;
    public ArrayList firstList;
    public ArrayList secondList;
    public Object result;
    public int label;
    public final EventPropertyCollector owner;

    public SeriesPurchaseContinuation(EventPropertyCollector owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return EventPropertyCollector.collectEventProperties(owner, null, null, null, this);
    }
}
