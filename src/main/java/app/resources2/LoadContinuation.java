package app.resources2;

import java.util.ArrayList;

import app.coroutines.ContinuationStep;

/**
 * Continuation that, when resumed, stores the delivered result, marks label and calls
 * loadMenus(false, this) again.
 */
public final class LoadContinuation extends ContinuationStep {
    public boolean flag;
    public ArrayList items;
    public Object result;
    public int label;
    public final LibraryViewModel viewModel;

    public LoadContinuation(LibraryViewModel libraryViewModel, ContinuationStep continuation) {
        super(continuation);
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets label's sign bit and keeps its low bits. For example, 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMenus(false, this);
    }
}
