/*
 * Holds the suspended state of getSeriesProperties; on resumption it stores the delivered value,
 * sets label's top bit and calls that method again with itself.
 */
package app.analytics;

public final class SeriesLoadContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final UnlockAnalytics owner;

    public SeriesLoadContinuationB(UnlockAnalytics owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.getSeriesProperties(0L, this);
    }
}
