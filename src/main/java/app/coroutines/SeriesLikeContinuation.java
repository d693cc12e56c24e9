/*
 * Resumable continuation for WufReminderScheduler.scheduleNotification. It holds Series, long and
 * boolean fields. On resume it stores the value, flags the label and calls scheduleNotification
 * again with itself.
 */
package app.coroutines;

import com.lantania.model.series.Series;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesLikeContinuation extends ContinuationImpl {
    public Series L$0;
    public long J$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final WufReminderScheduler this$0;

    public SeriesLikeContinuation(WufReminderScheduler wufReminderScheduler, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = wufReminderScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // The scheduler's return value, including a suspension marker, goes straight back with no
        // Result wrapping.
        return this.this$0.scheduleNotification(null, null, this);
    }
}
