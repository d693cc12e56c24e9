/*
 * Adapts GetKeyModule.providePresenter to Dagger's Factory interface. Each get() draws a
 * DataManager from its provider, asks the module for an UnlockPresenter and rejects a null result.
 * create builds the factory. proxyProvidePresenter calls the module directly with a given
 * DataManager and skips the null check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.dialog.UnlockPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetKeyModule_ProvidePresenterFactory implements Factory<UnlockPresenter> {
    private final GetKeyModule module;
    private final Provider<DataManager> dataManagerProvider;

    public GetKeyModule_ProvidePresenterFactory(GetKeyModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UnlockPresenter get() {
        // If the module returns null, a NullPointerException with this message is thrown instead.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UnlockPresenter> create(GetKeyModule module, Provider<DataManager> dataManagerProvider) {
        return new GetKeyModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static UnlockPresenter proxyProvidePresenter(GetKeyModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
