package app.resources13;

import ky.c_2;

/** Suspension state for {@link ListingViewModel#loadRecentViewed}. */
public final class SecondStepContinuation extends c_2 {
    public int label;
    public final ListingViewModel viewModel;
    public Object result;

    public SecondStepContinuation(ListingViewModel listingViewModel, c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is set before loadRecentViewed is re-entered with a null argument
        // and this state.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadRecentViewed(null, this);
    }
}
