/*
 * Resumable continuation for the static SeriesAuthUseCase.syncSeriesKey. It holds a Series and an
 * Object field. On resume it stores the value, flags the label and calls syncSeriesKey with the
 * use case and itself.
 */
package app.coroutines;

import com.lantania.model.series.Series;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesCallContinuation extends ContinuationImpl {
    public Series L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final SeriesAuthUseCase this$0;

    public SeriesCallContinuation(SeriesAuthUseCase seriesAuthUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seriesAuthUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // The result, including a suspension marker, goes back to the caller as it is, without
        // Result wrapping.
        return SeriesAuthUseCase.syncSeriesKey(this.this$0, null, this);
    }
}
