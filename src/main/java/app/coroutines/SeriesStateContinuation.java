/*
 * Resumable continuation for WufReminderScheduler.scheduleReminder. It holds one WufReminderParams
 * field. On resume it stores the value, flags the label and calls scheduleReminder again with
 * itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SeriesStateContinuation extends ContinuationImpl {
    public WufReminderParams L$0;
    public Object result;
    public int label;
    public final WufReminderScheduler this$0;

    public SeriesStateContinuation(WufReminderScheduler wufReminderScheduler, Continuation continuation) {
        super(continuation);
        this.this$0 = wufReminderScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // scheduleReminder's return value, including a suspension marker, is returned as it is.
        return this.this$0.scheduleReminder(null, this);
    }
}
