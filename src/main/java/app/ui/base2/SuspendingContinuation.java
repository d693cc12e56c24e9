/*
 * Suspension frame for ActionProcessor.processAction on a RedeemCodeViewModel, keeping a
 * ClaimRedeemCode and a RedeemCodeState between steps. On resume it stores the result, flags
 * stateBits and calls processAction again with itself, passing null for the other two arguments.
 */
package app.ui.base2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public app.resources8.ClaimRedeemCode L$0;
    public app.resources8.RedeemCodeState L$1;
    public Object result;
    public int stateBits;
    public final app.resources8.RedeemCodeViewModel this$0;

    public SuspendingContinuation(app.resources8.RedeemCodeViewModel redeemCodeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = redeemCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return ActionProcessor.processAction(this.this$0, null, null, this);
    }
}
