/*
 * Wraps InboxModule.providePresenter as a Dagger Factory. Each get() fetches a DataManager from
 * its provider, passes it to the module and refuses a null presenter. create builds the factory
 * from a module and a provider. proxyProvidePresenter calls the module directly with a given
 * DataManager and no null check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.inbox.InboxPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvidePresenterFactory implements Factory<InboxPresenter> {
    private final InboxModule module;
    private final Provider<DataManager> dataManagerProvider;

    public InboxModule_ProvidePresenterFactory(InboxModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public InboxPresenter get() {
        // A null result from the module turns into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InboxPresenter> create(InboxModule module, Provider<DataManager> dataManagerProvider) {
        return new InboxModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static InboxPresenter proxyProvidePresenter(InboxModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
