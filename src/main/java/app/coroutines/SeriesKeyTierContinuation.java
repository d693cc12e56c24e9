/*
 * Resumable continuation for SeriesMuteUpdater.setSeriesMuted. It holds one SeriesMuteParams
 * field. On resume it stores the value, flags the label and calls setSeriesMuted again with
 * itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesKeyTierContinuation extends ContinuationImpl {
    public SeriesMuteParams L$0;
    public Object result;
    public int label;
    public final SeriesMuteUpdater this$0;

    public SeriesKeyTierContinuation(SeriesMuteUpdater seriesMuteUpdater, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = seriesMuteUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        // setSeriesMuted's return value, including a suspension marker, is returned without
        // wrapping.
        return this.this$0.setSeriesMuted(null, this);
    }
}
