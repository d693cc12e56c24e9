/*
 * Adapts FeedModule.providePresenter to Dagger's Factory interface. Each get() first pulls a
 * DataManager from its provider, hands it to the module and rejects a null presenter. The static
 * create method builds the factory from a module and provider. proxyProvidePresenter calls the
 * module directly with a DataManager the caller supplies, and skips the null check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.feed.FeedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvidePresenterFactory implements Factory<FeedPresenter> {
    private final FeedModule module;
    private final Provider<DataManager> dataManagerProvider;

    public FeedModule_ProvidePresenterFactory(FeedModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FeedPresenter get() {
        // A null return from the module becomes a NullPointerException carrying the message below,
        // instead of a null being injected.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedPresenter> create(FeedModule module, Provider<DataManager> dataManagerProvider) {
        return new FeedModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static FeedPresenter proxyProvidePresenter(FeedModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
