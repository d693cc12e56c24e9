/*
 * Zero-argument callback bound to a PagedListViewModel. Kind 0 calls onRefresh, and any other
 * kind, including negative values, calls loadFirstPage; both branches return Unit.INSTANCE.
 */
package app.coroutines3;

import app.serialization.marker.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionCallback implements Function0 {
    public FragmentActionCallback(PagedListViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final PagedListViewModel owner;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.onRefresh();
                return Unit.INSTANCE;
            default:
                this.owner.loadFirstPage();
                return Unit.INSTANCE;
        }
    }
}
