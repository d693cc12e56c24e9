package app.analytics;

/**
 * Resume state for getSeriesProperties; invokeSuspend stores the result, sets label's sign bit and
 * re-enters.
 */
public final class SeriesLoadContinuationB extends ky.c_2 {
    public Object result;
    public int label;
    public final UnlockAnalytics owner;

    public SeriesLoadContinuationB(UnlockAnalytics owner, ky.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return UnlockAnalytics.getSeriesProperties(owner, 0L, this);
    }
}
