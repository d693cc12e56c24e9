package app.resources13;

import ky.c_2;

/** Suspension state for {@link ListingViewModel#loadContents}. */
public final class FirstStepContinuation extends c_2 {
    public int label;
    public final ListingViewModel viewModel;
    public Object result;

    public FirstStepContinuation(ListingViewModel listingViewModel, c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is set before loadContents is re-entered with a null argument and
        // this state.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadContents(null, this);
    }
}
