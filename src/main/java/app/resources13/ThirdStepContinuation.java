/*
 * Keeps the resume point of the view model's loadCategory. invokeSuspend records the result handed
 * back and ORs the sign bit into label to mark the call as resumed. It then reenters loadCategory
 * with a null first argument and itself.
 */
package app.resources13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link ListingViewModel#loadCategory}. */
public final class ThirdStepContinuation extends ContinuationImpl {
    public int label;
    public final ListingViewModel viewModel;
    public Object result;

    public ThirdStepContinuation(ListingViewModel listingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCategory(null, this);
    }
}
