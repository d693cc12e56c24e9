/*
 * Keeps the suspended state of InkBalanceManager.syncInkBalance: two saved Function2 values, a
 * UserBalance, the resume label and the last result. Each resumption stores the result and calls
 * syncInkBalance again with a null first argument and this object.
 */
package app.resources5;

import com.lantania.model.purchase.UserBalance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class BalanceContinuation extends ContinuationImpl {
    public Function2 balance;
    public Function2 handler;
    public UserBalance userBalance;
    public int label;
    public final InkBalanceManager owner;
    public Object result;

    public BalanceContinuation(InkBalanceManager inkBalanceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = inkBalanceManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits of label, the resume point, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncInkBalance(null, this);
    }
}
