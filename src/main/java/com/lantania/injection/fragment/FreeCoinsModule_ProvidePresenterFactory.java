/*
 * Exposes FreeCoinsModule.providePresenter as a Dagger Factory. On every get() it fetches a
 * DataManager from its provider, passes it to the module and turns a null result into an error.
 * create builds a factory from a module and a provider. proxyProvidePresenter calls the module
 * with a DataManager that is already available, without the null check.
 */
package com.lantania.injection.fragment;

import com.lantania.data.DataManager;
import com.lantania.ui.dialog.FreeCoinsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeCoinsModule_ProvidePresenterFactory implements Factory<FreeCoinsPresenter> {
    private final FreeCoinsModule module;
    private final Provider<DataManager> dataManagerProvider;

    public FreeCoinsModule_ProvidePresenterFactory(FreeCoinsModule module, Provider<DataManager> dataManagerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FreeCoinsPresenter get() {
        // Throws NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(
            module.providePresenter(dataManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FreeCoinsPresenter> create(FreeCoinsModule module, Provider<DataManager> dataManagerProvider) {
        return new FreeCoinsModule_ProvidePresenterFactory(module, dataManagerProvider);
    }

    public static FreeCoinsPresenter proxyProvidePresenter(FreeCoinsModule instance, DataManager dataManager) {
        return instance.providePresenter(dataManager);
    }
}
