package app.coroutines3;

import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FragmentActionCallback implements Function0 {
    public FragmentActionCallback(PagedListViewModel postsViewModel, int i) {
        this.kind = i;
        this.owner = postsViewModel;
    }

    public final int kind;
    public final PagedListViewModel owner;

    @Override // Function0
    public final Object invoke() {
        // Kind 0 refreshes. Any other value loads the first page, so an unexpected kind falls back
        // to loadFirstPage.
        switch (this.kind) {
            case 0:
                PagedListViewModel postsViewModel = this.owner;
                postsViewModel.onRefresh();
                return Unit.INSTANCE;
            default:
                PagedListViewModel postsViewModel2 = this.owner;
                postsViewModel2.loadFirstPage();
                return Unit.INSTANCE;
        }
    }
}
