/*
 * Keeps the resume point of the view model's loadContents. invokeSuspend stores the delivered
 * result and sets the sign bit of label to mark a resumption. It then calls loadContents again
 * with a null first argument and itself as continuation.
 */
package app.resources13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link ListingViewModel#loadContents}. */
public final class FirstStepContinuation extends ContinuationImpl {
    public int label;
    public final ListingViewModel viewModel;
    public Object result;

    public FirstStepContinuation(ListingViewModel listingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadContents(null, this);
    }
}
