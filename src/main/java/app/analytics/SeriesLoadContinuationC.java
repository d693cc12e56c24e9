package app.analytics;

/**
 * Resume state for getUserProperties; invokeSuspend stores the result, sets label's sign bit and
 * re-enters.
 */
public final class SeriesLoadContinuationC extends ky.c_2 {
    public Object result;
    public int label;
    public final UnlockAnalytics owner;

    public SeriesLoadContinuationC(UnlockAnalytics owner, ky.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return UnlockAnalytics.getUserProperties(owner, 0L, 0L, this);
    }
}
