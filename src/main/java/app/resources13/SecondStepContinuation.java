/*
 * Keeps the resume state of loadRecentViewed on the view model. Each resumption saves the incoming
 * result and flags label with Integer.MIN_VALUE. It then reenters loadRecentViewed, passing null
 * and this continuation.
 */
package app.resources13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state for {@link ListingViewModel#loadRecentViewed}. */
public final class SecondStepContinuation extends ContinuationImpl {
    public int label;
    public final ListingViewModel viewModel;
    public Object result;

    public SecondStepContinuation(ListingViewModel listingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRecentViewed(null, this);
    }
}
