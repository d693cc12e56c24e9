package app.resources2;

import java.util.ArrayList;

import app.coroutines.ContinuationStep;

/**
 * Continuation that, when resumed, stores the delivered result, marks label and calls
 * updateMenusWithStatus(null, this) again.
 */
public final class ResumeFetchContinuation extends ContinuationStep {
    public ArrayList items;
    public Object result;
    public int label;
    public final LibraryViewModel viewModel;

    public ResumeFetchContinuation(LibraryViewModel libraryViewModel, ContinuationStep continuation) {
        super(continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets label's sign bit and keeps its low bits. For example, 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateMenusWithStatus(null, this);
    }
}
