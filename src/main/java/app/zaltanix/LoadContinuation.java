package app.zaltanix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ZaltaNixViewModel owner;

    public LoadContinuation(ZaltaNixViewModel this$0, ContinuationImpl completion) {
        super(completion);
        this.owner = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so loadZaltaNix continues from its saved state.
        // The null argument is ignored on that path.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.loadZaltaNix(null, this);
    }
}
