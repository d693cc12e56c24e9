package app.resources13;

import ky.c_2;

/** Suspension state for {@link ListingViewModel#loadCategory}. */
public final class ThirdStepContinuation extends c_2 {
    public int label;
    public final ListingViewModel viewModel;
    public Object result;

    public ThirdStepContinuation(ListingViewModel listingViewModel, c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModel = listingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is set before loadCategory is re-entered with a null argument and
        // this state.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCategory(null, this);
    }
}
