/*
 * View model that holds a component and an owner, and runs teardown work when it is cleared.
 */
package app.hilt2;

import androidx.appcompat.app.v0_2;
import androidx.lifecycle.g1_2;

import app.di.ServiceComponentImpl;

import com.google.common.util.concurrent.h0_2;

public final class ComponentViewModel extends g1_2 {
    public final ServiceComponentImpl componentBuilder;
    public final v0_2 owner;

    public ComponentViewModel(ServiceComponentImpl component, v0_2 owner) {
        super();
        this.componentBuilder = component;
        this.owner = owner;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Gets an entry point from componentBuilder through h0_2.v and casts it to
        // ServiceComponentImpl. It then calls a() on the object its provider returns.
        FavoriteGenreHeaderViewHolder dispatcher = (FavoriteGenreHeaderViewHolder) h0_2.v(this.componentBuilder, FavoriteGenreHeaderViewHolder.class);
        ((ox.h_2) ((ServiceComponentImpl) dispatcher).provider.get()).a();
    }
}
