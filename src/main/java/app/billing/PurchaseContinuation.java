/*
 * Holds the suspended state for BillingManager.consumePurchase: the purchase being consumed, the
 * label and the last result. On resume it stores the incoming result, sets the top bit of label
 * and calls consumePurchase again, passing the same purchase and itself.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseContinuation extends ContinuationImpl {
    public Object result;
    public final BillingManager this$0;
    public int label;
    public Purchase purchase;

    public PurchaseContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.consumePurchase(this.purchase, this);
    }
}
