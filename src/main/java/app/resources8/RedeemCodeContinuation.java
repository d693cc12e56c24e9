/*
 * Saves the state of one suspended RedeemCodeViewModel.processAction call. invokeSuspend stores
 * the resumed result, sets the sign bit of label and calls processAction again with null
 * arguments, passing itself so that its saved fields carry the state.
 */
package app.resources8;

public final class RedeemCodeContinuation extends ky.c_2 {
    public RedeemCodeState state;
    public final RedeemCodeViewModel this$0;
    public int label;
    public RedeemCodeViewModel owner;
    public ClaimRedeemCode event;
    public Object result;

    public RedeemCodeContinuation(RedeemCodeViewModel redeemCodeViewModel, ky.c_2 continuation) {
        super(continuation);
        this.this$0 = redeemCodeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processAction(null, null, this);
    }
}
