/*
 * Wraps an EventListViewModel as a no-argument Kotlin function. Each invoke creates a fresh
 * EventListLaunchBlock for that view model and passes it on in one call. Kind 0 builds block kind
 * 0 and every other kind builds block kind 1, so only two behaviours exist however kind is set.
 */
package listing;

import androidx.lifecycle.z0;

import app.serialization.marker.c0_2;

import coroutines.h0_2;

public final class ScopeLauncher implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EventListViewModel viewModel;

    public ScopeLauncher(EventListViewModel eventListViewModel, int i) {
        this.kind = i;
        this.viewModel = eventListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EventListViewModel eventListViewModel = this.viewModel;
                h0_2.B(z0.i(eventListViewModel), null, null, new EventListLaunchBlock(eventListViewModel, null, 0), 3);
                break;
            default:
                EventListViewModel eventListViewModel2 = this.viewModel;
                h0_2.B(z0.i(eventListViewModel2), null, null, new EventListLaunchBlock(eventListViewModel2, null, 1), 3);
                break;
        }
        return c0_2.a;
    }
}
