/*
 * Holds the suspended state of AgeVerificationViewModel.submitVerification. On resume,
 * invokeSuspend stores the result, sets the sign bit of signState and re-enters submitVerification
 * with this continuation, which carries the saved state.
 */
package auth2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerificationContinuation extends ContinuationImpl {
    public Object result;
    public int signState;
    public final AgeVerificationViewModel owner;

    public VerificationContinuation(AgeVerificationViewModel ageVerificationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = ageVerificationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.signState |= Integer.MIN_VALUE;
        return AgeVerificationViewModel.submitVerification(this.owner, null, this);
    }
}
